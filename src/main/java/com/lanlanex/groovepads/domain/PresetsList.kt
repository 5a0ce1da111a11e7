package com.lanlanex.groovepads.domain

/**
 * The presets list file as Gson reads it: its version and its presets.
 */
class PresetsList(
    var version: Long = -1,
    var presets: List<Preset> = listOf()
)
