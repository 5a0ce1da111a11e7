package com.lanlanex.groovepads.app.controller.state

import app.controller.state.ControllerState
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Saved XY effects state: the selected effect, whether an effect is held and which one, and the
 * held effect's X/Y values.
 */
@Entity
class XYEffectsState(
    @Id var id: Long = 0,
    var currentXYEffectIndex: Int,
    var holdXyEffect: Boolean,
    var holdXYEffectIndex: Int,
    var xValue: Float,
    var yValue: Float,
    var version: String? = null
) : ControllerState()
