/*
 * On a click, reaches the preset download manager through the callback's controller, cancels any
 * recorded transfer, then closes the dialog and clears the manager's held state.
 */
package app.presets.controller

import android.view.View
import com.lanlanex.groovepads.activity.presets.controller.DownloadDialogCallback

class CancelDownloadListener(private val parentListener: DownloadDialogCallback) : View.OnClickListener {

    override fun onClick(v: View?) {

       parentListener
               .controller
               .presetDownloadManager.let {

                   // -1 means no transfer id is recorded, so there is nothing to cancel.
                   if (it.lastPresetTransferId != -1)
                       it.presetsDownloader.downloader.cancel(it.lastPresetTransferId)
                   it.stopAndCloseDialog()

        }

    }


}
