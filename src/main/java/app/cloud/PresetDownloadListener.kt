/*
 * Reacts to one preset archive transfer. On completion it unpacks the archive through the owning
 * PresetDownloader's file manager and then has the download manager close its dialog and load the
 * preset. On progress it reports a capped percentage, and on failure or error it passes the id to
 * onDownloadError.
 */
package app.cloud

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsState
import app.presets.controller.PresetDownloadManager.DownloadDialogCallback
import app.presets.controller.setLastPresetTransferId
import app.presets.controller.canProceed
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.lanlanex.groovepads.cloud.PresetDownloadException
import com.lanlanex.groovepads.domain.Preset
import java.io.File
import kotlin.math.min
import org.jetbrains.anko.error

/**
 * The listener given here must be a DownloadDialogCallback, because every callback casts it to
 * one; any other ProgressListener fails with a ClassCastException.
 */
class PresetDownloadListener (private val downloader: PresetDownloader,
                            private val preset: Preset,
                            private val localFile: File,
                            private val tempFile: File,
                            private val listener: PresetDownloader.ProgressListener) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        when (state) {
            TransferState.COMPLETED -> {
                with(downloader) {
                    // Unpacking runs before the manager is told, so the preset is on disk by the
                    // time loadListener fires.
                    fileManager.unzipPreset(preset.gpID, localFile, tempFile)
                    (listener as DownloadDialogCallback).run {
                        // Storing -1 clears the remembered transfer, and
                        // CloudDownloader.cancelTransfer skips -1, so a later cancel does nothing.
                        manager.setLastPresetTransferId(-1)

                        manager.let { managerNonNull ->
                            if (managerNonNull.canProceed()) {
                                managerNonNull.dialog?.dismiss()
                                managerNonNull.loadListener?.onClick(null)

                                managerNonNull.preset?.let {
                                    activity.analytics.logEvent(AnalyticsEvent.DOWNLOAD_PRESET, it.gpID.toString(), it.name)
                                }

                            }
                        }
                    }
                }

            }
            TransferState.FAILED -> {
                (listener as DownloadDialogCallback).onDownloadError(id, null)
            }
            else -> {
                /* ignore */
            }

        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // For example, 512 of 2048 bytes gives 25. The min caps the result at 100, and zero bytes
        // out of a zero total gives NaN, which converts to 0.
        val amount = min(((bytesCurrent.toFloat() / bytesTotal) * 100).toInt(), 100)
        (listener as DownloadDialogCallback).onDownloadAmount(amount)
    }

    override fun onError(id: Int, ex: Exception?) {
        downloader.error("GP_AWS => download preset presets/${preset.gpID}\" exception")
        val errorMessage = "Download preset error id: $id"

        AnalyticsState.logMessage(errorMessage)
        if (ex != null) {
            AnalyticsState.logException(ex)
        } else {
            AnalyticsState.logException(PresetDownloadException(id))
        }
        (listener as DownloadDialogCallback).onDownloadError(id, ex)
    }
}
