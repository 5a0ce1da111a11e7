package app.cloud

/** The presets list downloader is registered (and read by PresetsController) under this name. */
typealias PresetsListDownloader = AudioSession
