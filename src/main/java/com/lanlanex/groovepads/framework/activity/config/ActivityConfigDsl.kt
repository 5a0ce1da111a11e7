package com.lanlanex.groovepads.framework.activity.config

import android.app.Activity
import app.activity.config.ActivityConfig
import com.lanlanex.groovepads.framework.activity.config.dsl.ScreenConfigBuilder
import com.lanlanex.groovepads.framework.activity.config.dsl.activityConfig as screenConfig

/**
 * The screen config DSL (framework.activity.config.dsl) under the package the sequencer and
 * presets screens import it from.
 */
fun Activity.activityConfig(block: ScreenConfigBuilder.() -> Unit): ActivityConfig = screenConfig(block)
