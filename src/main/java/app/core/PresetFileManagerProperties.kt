package app.core

import java.io.File

/** The downloaded presets list file, as LoadResources reads it (a property). */
val PresetFileManager.downloadedPresetsJsonFile: File
    get() = getDownloadedPresetsJsonFile()
