package com.lanlanex.groovepads.activity.presets.controller

/** The preset change function names the scroll direction this way. */
typealias ChangeDirection = app.presets.controller.ScrollDirection
