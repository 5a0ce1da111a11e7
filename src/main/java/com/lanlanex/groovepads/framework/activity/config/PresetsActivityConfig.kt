package com.lanlanex.groovepads.framework.activity.config

import app.activity.config.ActivityConfig
import app.playback.PresetsScreenConfig
import com.lanlanex.groovepads.activity.presets.PresetsActivity

/** Builds the presets screen's config from its block: see PresetsScreenConfig. */
fun PresetsActivity.activityConfig(block: PresetsScreenConfig.() -> Unit): ActivityConfig =
    PresetsScreenConfig(this).apply(block).build()
