package com.lanlanex.groovepads.pads

typealias PadsSlideConstraintLayout = app.loading.PadLayout
