package app.cloud

import app.core.FileManager
import com.lanlanex.groovepads.domain.Preset
import java.io.File
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds the FileManager that listeners reach through this object after a transfer finishes.
 */
class PresetDownloader(val downloader: CloudDownloader) : KoinComponent, AnkoLogger {

    internal val fileManager: FileManager by inject()

    interface ProgressListener {
        /** Share of the preset downloaded so far, 0..100. */
        fun progressChanged(percentage: Int) {}

        /** The transfer failed; e is null when the storage client gave no reason. */
        fun onError(id: Int, e: Exception?) {}
    }

    /**
     * Starts downloading the preset's archive (presets/<path>.zip) into its folder; the listener
     * unpacks it there when it completes. Returns the transfer id, which cancels it.
     */
    fun download(preset: Preset, listener: ProgressListener): Int {
        val presetDir = fileManager.ensurePresetIdDir(preset.gpID)
        val zipName = fileManager.getPresetZipPath(preset)
        val localFile = File(presetDir, zipName)
        return downloader.download(localFile, "presets", zipName,
            PresetDownloadListener(this, preset, localFile, presetDir, listener))
    }

}
