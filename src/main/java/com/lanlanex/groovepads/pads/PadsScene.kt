package com.lanlanex.groovepads.pads

typealias PadsScene = app.loading.PadScene
