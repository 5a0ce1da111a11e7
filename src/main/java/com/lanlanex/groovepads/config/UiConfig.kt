package com.lanlanex.groovepads.config

import app.dimensions.Dimensions
import app.ui.dimens.PresetsDimensions

/** Screen metrics, as the presets screen asks for them: its carousel's are Dimensions.presets. */
object UiConfig {
    /**
     * Dimensions.presets is read on every call; nothing is kept here.
     */
    fun presetsCarousel(): PresetsDimensions = Dimensions.presets
}
