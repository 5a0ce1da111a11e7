package com.lanlanex.groovepads.pads.animation

typealias Stage = app.loading.AbstractPadContext.Stage
