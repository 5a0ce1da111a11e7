package com.lanlanex.groovepads.pads.lightshow.choreographer

typealias LightShowPadContext = app.loading.AbstractPadContext
