package com.lanlanex.groovepads.layout.presets

/**
 * The presets screen's layout is the PresetView class itself.
 */
typealias PresetsActivityLayout = app.presets.view.PresetView
