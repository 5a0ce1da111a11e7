package com.lanlanex.groovepads.pads

typealias PadsPressedManager = app.loading.PressedPads
