package com.lanlanex.groovepads.framework.activity.config

import com.lanlanex.groovepads.activity.sequencer.SequencerActivity
import app.activity.config.ActivityConfig
import com.lanlanex.groovepads.framework.activity.config.dsl.ScreenConfigBuilder
import com.lanlanex.groovepads.framework.activity.config.dsl.activityConfig as screenConfig

/**
 * The screen config DSL (framework.activity.config.dsl) under the package the sequencer screen
 * imports it from (the presets screen's own block is PresetsActivityConfig.kt).
 */
fun SequencerActivity.activityConfig(block: ScreenConfigBuilder.() -> Unit): ActivityConfig = screenConfig(block)
