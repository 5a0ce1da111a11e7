/*
 * Transfer listener for the preset list file. When the transfer completes, it hands the downloaded
 * file to a new PresetsListUpdateHandler built on the downloader's persistenceManager. On an error
 * it only records analytics.
 */
package app.cloud

import app.presets.PresetsListUpdateHandler
import app.analytics.AnalyticsState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.lanlanex.groovepads.cloud.PresetListDownloadException
import java.io.File

class PresetListDownloadListener(private val downloader: PresetsListDownloader,
                                 private val file: File) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        if (state == TransferState.COMPLETED) {
            with (PresetsListUpdateHandler(downloader.persistenceManager)) {
                execute(file, true)
            }
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // ignore
    }

    /**
     * An exception is always logged: the one given, or a PresetListDownloadException carrying the
     * id when the client passed none. Nothing else is notified.
     */
    override fun onError(id: Int, ex: Exception?) {
        val errorMessage = "Download preset list error id: $id"

        AnalyticsState.logMessage(errorMessage)
        if (ex != null) {
            AnalyticsState.logException(ex)
        } else {
            AnalyticsState.logException(PresetListDownloadException(id))
        }
    }
}
