package com.lanlanex.groovepads.app.controller

/**
 * The pads' controller under the name the screens use.
 */
typealias PadsController = app.controller.PadController
