package app.core

/** The preset file manager, as the cloud code names it. */
typealias FileManager = PresetFileManager
