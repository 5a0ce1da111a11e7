package com.lanlanex.groovepads.app

import app.controller.PresetsController
import app.core.PresetFileManager

/** The preset files on disk, as GrooveApplication asks for them. */
fun PresetsController.getFileManager(): PresetFileManager = fileManager
