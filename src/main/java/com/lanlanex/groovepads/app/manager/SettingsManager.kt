/*
 * Names AppPreferences SettingsManager and adds a function form of its lightshow flag.
 */
package com.lanlanex.groovepads.app.manager

import app.core.AppPreferences

typealias SettingsManager = AppPreferences

fun AppPreferences.isLightshowEnabled(): Boolean = isLightshowEnabled
