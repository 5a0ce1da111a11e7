package app.controller

import com.lanlanex.groovepads.domain.Preset

/** Every preset, ascending by orderBy, as the presets screen reads them. */
fun PresetsController.getPresets(): List<Preset> = presets()
