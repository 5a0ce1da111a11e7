package app.cloud

import app.core.DatabaseManager
import app.core.PresetFileManager
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Fetches the presets list (presets/presets.json) from cloud storage into the presets folder; the
 * listener it hands to the downloader imports the file into the database.
 */
class PresetsListDownloader(val presetFileManager: PresetFileManager,
                            val downloader: CloudDownloader) : KoinComponent {

    /**
     * Resolved from Koin on first use, not when the downloader is built.
     */
    val persistenceManager: DatabaseManager by inject()
}
