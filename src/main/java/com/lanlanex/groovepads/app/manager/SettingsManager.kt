package com.lanlanex.groovepads.app.manager

import app.core.AppPreferences

/** The app's settings. */
typealias SettingsManager = AppPreferences
