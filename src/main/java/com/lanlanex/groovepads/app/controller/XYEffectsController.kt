package com.lanlanex.groovepads.app.controller

import app.controller.FxChannelRoutingController
import com.lanlanex.groovepads.domain.XYEffect

/** The XY screens' name for the effect routing controller the registry binds. */
typealias XYEffectsController = FxChannelRoutingController

/** The effect the XY pad shows and edits: the selected one. */
fun XYEffectsController.currentEffect(): XYEffect = selectedEffect()
