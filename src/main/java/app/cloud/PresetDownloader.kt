package app.cloud

import app.core.FileManager
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds the FileManager that listeners reach through this object after a transfer finishes.
 */
class PresetDownloader(private val downloader: CloudDownloader) : KoinComponent, AnkoLogger {

    internal val fileManager: FileManager by inject()

    interface ProgressListener {
    }

}
