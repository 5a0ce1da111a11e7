package app.presets.controller

import android.view.View
import app.ads.AdsProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.framework.activity.GrooveActivity

// PresetDownloadManager's members as the bottom controller and the transfer listener call them.

fun PresetDownloadManager.setLastPresetTransferId(id: Int) { lastPresetTransferId = id }

/**
 * Assigns state, which takes an EnabledState, not a Boolean.
 */
fun PresetDownloadManager.setEnabled(enabled: EnabledState) { state = enabled }

/**
 * Accepts null, which clears the manager's activity.
 */
fun PresetDownloadManager.setActivity(activity: GrooveActivity?) { this.activity = activity }

/**
 * Null clears the held dialog.
 */
fun PresetDownloadManager.setDialog(dialog: MaterialDialog?) { this.dialog = dialog }

fun PresetDownloadManager.setPreset(preset: Preset?) { this.preset = preset }

fun PresetDownloadManager.setLoadListener(listener: View.OnClickListener?) { loadListener = listener }

/**
 * The check itself is verifyCanProceed in the manager.
 */
fun PresetDownloadManager.canProceed(): Boolean = verifyCanProceed()

/** Clears the dialog state (see stopAndCloseDialog), so the next dialog starts from a clean one. */
fun PresetDownloadManager.reset() = stopAndCloseDialog()

/** Downloads the preset once the user has watched the rewarded ad to its reward. */
fun PresetDownloadManager.showRewardedAd(adsProvider: AdsProvider, activity: GrooveActivity) =
    showVideoWithCallback(adsProvider, activity)
