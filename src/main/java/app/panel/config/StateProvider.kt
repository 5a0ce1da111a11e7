package app.panel.config

import android.view.ViewGroup
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.UIConfigBuilder
import app.activity.config.audio.AudioPlay

/**
 * The recordings screen's ui and audio configurators write the activity config DSL under these
 * names: StateProvider is the ui block (value = the container view, useSnackbar = add to the
 * register), ActionConfig the audio block (icon = the audio play mode).
 */
typealias StateProvider = UIConfigBuilder
typealias ActionConfig = AudioConfigBuilder

fun UIConfigBuilder.setValue(provider: () -> ViewGroup) {
    containerView = provider
}

var UIConfigBuilder.useSnackbar: Boolean
    get() = addToRegister
    set(value) { addToRegister = value }

var AudioConfigBuilder.icon: AudioPlay
    get() = audioPlay
    set(value) { audioPlay = value }
