package com.lanlanex.groovepads.activity.presets

/** The presets screen's names for the classes that stand under other names in app.playback. */
typealias PresetCardAdapter = app.playback.PresetCardAdapter
/**
 * The card a preset is bound into is app.playback's PresetCard.
 */
typealias PresetHolder = app.playback.PresetCard
typealias StreamPlayer = app.playback.StreamPlayer
typealias PlaybackCompletionListener = app.playback.CompletionListener
typealias PlaybackPreparedListener = app.playback.PreparedListener
