package com.lanlanex.groovepads.app.manager

import app.core.PresetFileManager

/** Preset files on disk. */
typealias FileManager = PresetFileManager
