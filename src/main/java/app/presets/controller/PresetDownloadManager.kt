/*
 * Runs one preset download behind a dialog. Callers fill in activity, dialog, preset and
 * loadListener, and set state to ENABLED. They then start the download directly or after a
 * rewarded video. Each step first checks all of these with verifyCanProceed and, if any is
 * missing, tears everything down with stopAndCloseDialog. The download writes its progress into
 * the dialog's text view and records its transfer id so a cancel action can stop it. An error
 * resets the id, closes the dialog and shows an error dialog. The companion offers both steps as
 * static functions taking the manager.
 */
package app.presets.controller

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.ui.component.common.TextView
import app.ads.AdsProvider
import app.cloud.PresetDownloader
import app.dialog.DialogFactory
import app.ads.showRewardedVideoWithReward
import app.presets.controller.EnabledState as State
import com.lanlanex.groovepads.common.dialog.showError
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.koin.core.KoinComponent
import java.io.File

class PresetDownloadManager : KoinComponent, AnkoLogger {

    /**
     * Resolved from Koin on first use; it is public so the cancel action can reach the downloader
     * and cancel a transfer.
     */
    val presetsDownloader: PresetDownloader by lazy { this@PresetDownloadManager.getKoin().get<PresetDownloader>() }
    private val dialogFactory: DialogFactory by lazy { this@PresetDownloadManager.getKoin().get<DialogFactory>() }

    var activity: GrooveActivity? = null
    var dialog: MaterialDialog? = null
    var preset: Preset? = null
    var loadListener: View.OnClickListener? = null
    /**
     * Must be ENABLED for any download step to go ahead; stopAndCloseDialog puts it back to
     * DISABLED.
     */
    var state: State = State.DISABLED
    // -1 while no transfer is running
    var lastPresetTransferId: Int = -1

    /**
     * True only when state is ENABLED and preset, dialog, activity and loadListener are all
     * non-null; the result is logged.
     */
    fun verifyCanProceed(): Boolean {
        val canProceed = state == State.ENABLED && preset != null && dialog != null && activity != null
                && loadListener != null
        debug { "PRESET_DIALOG -> canProceed: $canProceed" }
        return canProceed
    }

    /**
     * Dismisses the dialog, disables the manager and drops every held reference;
     * lastPresetTransferId is left unchanged, so callers that need it cleared reset it themselves.
     */
    fun stopAndCloseDialog() {
        state = State.DISABLED
        dialog?.dismiss()
        loadListener = null
        activity = null
        dialog = null
        preset = null
    }

    /**
     * The activity argument, not the field, goes to the progress callback and the error dialog;
     * the field only has to be non-null for the check to pass.
     */
    fun downloadPreset(activity: GrooveActivity) {

        if (verifyCanProceed()) {

            // The non-null assertions hold because verifyCanProceed just confirmed that dialog and
            // preset are set; the dialog's custom view must contain preset_dialog_text.
            dialog!!.getCustomView().findViewById<TextView>(R.id.preset_dialog_text).let { textView ->

                textView.setText("Downloading 0% ...")

                presetsDownloader.apply {
                    // The id returned by download is kept so a cancel can target this transfer.
                    lastPresetTransferId = download(preset!!, object : DownloadDialogCallback(activity) {
                        // A progress of 42 shows "Downloading 42% ..." in the dialog.
                        override fun progressChanged(percentage: Int) {
                            debug { "PRESET_DIALOG -> progressChanged $percentage" }
                            textView.text = "Downloading $percentage% ..."
                        }

                        // The id is cleared before closing, so a later cancel does not target the
                        // failed transfer.
                        override fun onError(id: Int, e: Exception?) {
                            lastPresetTransferId = -1
                            debug { "PRESET_DIALOG -> preset downloader on error: ${e?.message}" }
                            stopAndCloseDialog()
                            dialogFactory.showError(activity = activity)
                        }
                    })
                }
            }
        } else {
            // A failed check still tears down any partial setup and forgets the transfer id.
            stopAndCloseDialog()
            lastPresetTransferId = -1
        }

    }

    /**
     * The download starts only if the reward callback fired before the closing callback; closing
     * without a reward just closes the dialog.
     */
    fun showVideoWithCallback(adsProvider: AdsProvider, activity: GrooveActivity) {
        if (verifyCanProceed()) {
            // Flag shared by the two lambdas: onReward sets it and the closing callback reads it.
            var rewarded = false
            adsProvider.showRewardedVideoWithReward(onReward = { rewarded = true }, callback = {
                if (rewarded) downloadPreset(activity) else stopAndCloseDialog()
            })
        } else stopAndCloseDialog()
    }

    /**
     * The progress listener of a download started from this manager's dialog, for the screen
     * [activity]: the transfer's listener reports the amount and errors through it, and reaches
     * this manager as [manager] when the transfer completes.
     */
    abstract inner class DownloadDialogCallback(val activity: GrooveActivity) : PresetDownloader.ProgressListener {

        val manager: PresetDownloadManager
            get() = this@PresetDownloadManager

        /**
         * Forwards unchanged to progressChanged, which the anonymous subclass in downloadPreset
         * overrides to update the dialog text.
         */
        fun onDownloadAmount(amount: Int) = progressChanged(amount)

        fun onDownloadError(id: Int, e: Exception?) = onError(id, e)
    }

    /**
     * The two steps in the static form the rewarded ad callbacks call them in, with the manager as
     * the first argument.
     */
    companion object {
        /**
         * Each forwards to the instance method of the given manager, so the checks and teardown
         * are the same as in a direct call.
         */
        @JvmStatic
        fun showVideoWithCallback(manager: PresetDownloadManager, adsProvider: AdsProvider, activity: GrooveActivity) =
            manager.showVideoWithCallback(adsProvider, activity)

        @JvmStatic
        fun downloadPreset(manager: PresetDownloadManager, activity: GrooveActivity) = manager.downloadPreset(activity)
    }
}
