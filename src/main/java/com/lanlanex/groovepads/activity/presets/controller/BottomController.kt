/*
 * Drives the bottom action bar of a preset screen, with one button that loads or downloads the
 * selected preset, one that marks it as a favourite and one that streams an audio preview. Callers
 * push state through updateViews and topMode, and both feed into internalUpdateViews. That method
 * sets each button's icon, label, enabled state and click listener from two facts: whether the
 * preset is on disk and whether the network is up. A download click opens a preset dialog whose
 * init callback sets up the shared PresetDownloadManager, sometimes going through a rewarded ad
 * first. The controller observes the activity lifecycle from construction and, on destroy, resets
 * the download manager and unregisters itself.
 */
package com.lanlanex.groovepads.activity.presets.controller

import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.presets.PlaybackCompletionListener
import com.lanlanex.groovepads.activity.presets.PlaybackPreparedListener
import app.playback.StreamPlayer
import app.playback.StreamPlayer.State as PlaybackState
import com.lanlanex.groovepads.app.GrooveApplication
import app.controller.PresetsController
import com.lanlanex.groovepads.app.manager.FileManager
import com.lanlanex.groovepads.app.manager.ImageManager
import com.lanlanex.groovepads.cloud.CloudStorage
import com.lanlanex.groovepads.common.dialog.DialogFactory
import com.lanlanex.groovepads.common.network.NetworkConnectionManager
import com.lanlanex.groovepads.domain.FavouritePreset
import com.lanlanex.groovepads.domain.FavouritePreset_
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton
import app.config.ConfigKey
import com.lanlanex.groovepads.util.crash.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.afollestad.materialdialogs.MaterialDialog
import io.objectbox.kotlin.query
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.afollestad.materialdialogs.customview.getCustomView
import timber.log.Timber
import app.presets.controller.PresetDownloadManager
import app.presets.controller.CancelDownloadListener
import app.presets.controller.EnabledState
import app.presets.controller.reset
import app.presets.controller.setEnabled
import app.presets.controller.setActivity
import app.presets.controller.setDialog
import app.presets.controller.setPreset
import app.presets.controller.setLoadListener
import app.presets.controller.canProceed
import app.presets.controller.showRewardedAd
import app.ads.isRewardedAdLoaded
import app.ads.isRewardedAdLoading
import app.ads.setRewardedAdListeners
import app.ads.loadRewardedAd
import app.config.isEnabled
import com.lanlanex.groovepads.common.dialog.showPresetDialog

/**
 * The three buttons and the player belong to the caller; this class only sets their images, text,
 * visibility, enabled state and listeners.
 */
class BottomController(
    private val streamPlayer: StreamPlayer,
    private val previewButton: ImageButton,
    private val downloadButton: ImageButton,
    private val favouriteButton: ImageButton,
    private val activity: GrooveActivity,
    private val application: GrooveApplication
) : KoinComponent, AnkoLogger, LifecycleObserver {

    /**
     * Decides whether the favourite button is shown; the default ALL shows it.
     */
    private var topMode: TopMode = TopMode.ALL
    /**
     * Stays null until updateViews is first called; every listener and internalUpdateViews does
     * nothing while it is null.
     */
    private var preset: Preset? = null


    /**
     * One instance serves every download dialog, so it is reset at the start of each dialog setup
     * and again on destroy.
     */
    val presetDownloadManager: PresetDownloadManager = PresetDownloadManager()

    /**
     * Set on the download button only once the preset is on disk, and also handed to
     * presetDownloadManager through setLoadListener.
     */
    private val loadListener = object : View.OnClickListener {

        override fun onClick(v: View?) {
            // Reads the preset at click time, so a click acts on whichever preset updateViews set
            // most recently.
            preset?.let { preset ->
                application.loadPreset(preset)
                // The calling screen receives RESULT_OK with the boolean extra "exit" set to true,
                // and then this activity closes.
                val intent = Intent()
                intent.putExtra("exit", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    private val downloadListener = object : View.OnClickListener {

        override fun onClick(v: View?) {
            preset?.let { preset ->
                streamPlayer.stop()
                // This callback runs when showPresetDialog builds the dialog, so its setup happens
                // before any download starts.
                val initDialog: Function1<MaterialDialog, Unit> = object : DownloadDialogCallback(this@BottomController) {
                    override fun invoke(dialog: MaterialDialog) {
                        val cancelBtn = dialog.getCustomView().findViewById<ImageButton>(R.id.preset_dialog_close_button)
                        // The close button is given a CancelDownloadListener built from this
                        // callback.
                        cancelBtn.setOnClickListener(CancelDownloadListener(this))
                        val activity = this@BottomController.activity
                        val loadListener = this@BottomController.loadListener
                        with(presetDownloadManager) {
                            // Reset comes first so that no state from an earlier dialog carries
                            // over, and canProceed is checked only after the manager is enabled
                            // and has its activity, dialog, preset and load listener.
                            reset()
                            setEnabled(EnabledState.ENABLED)
                            setActivity(activity)
                            setDialog(dialog)
                            setPreset(preset)
                            setLoadListener(loadListener)

                            if (canProceed()) {
                                // Debug text only; it is not logged
                                val priceMessage = "PRESET_DIALOG -> price: ${preset.price}"
                                // Only a price above zero can take the ad path; a preset priced at
                                // 0 or below goes straight to downloadPreset below.
                                if (preset.price > 0) {
                                    // Paid presets may require watching a rewarded ad first
                                    if (BuildConfig.ADS_ENABLED &&
                                        activity.remoteConfig.isEnabled(ConfigKey.REWARDED_ADS_FOR_PRESET_REQUIRED)
                                    ) {
                                        val adsManager = activity.adsManager
                                        // There are three cases: an ad that is already loaded is
                                        // shown at once; an ad still loading only gets listeners;
                                        // otherwise listeners are attached and a new load is
                                        // started. In both listener cases the first lambda shows
                                        // the ad and the second downloads directly.
                                        if (adsManager.isRewardedAdLoaded()) {
                                            showRewardedAd(adsManager, activity)
                                        } else if (BuildConfig.ADS_ENABLED && adsManager.isRewardedAdLoading) {
                                            // An ad is already loading: only wait for its result
                                            adsManager.setRewardedAdListeners(
                                                { showRewardedAd(adsManager, activity) },
                                                { downloadPreset(activity) }
                                            )
                                        } else {
                                            // The listeners are attached before loadRewardedAd is
                                            // called, so they are already in place when the load
                                            // result arrives.
                                            adsManager.setRewardedAdListeners(
                                                { showRewardedAd(adsManager, activity) },
                                                { downloadPreset(activity) }
                                            )
                                            adsManager.loadRewardedAd(null)
                                        }
                                    } else {
                                        // When ads are off in the build or the remote config flag
                                        // is off, a paid preset downloads without an ad.
                                        downloadPreset(activity)
                                    }
                                } else {
                                    downloadPreset(activity)
                                }
                            } else {
                                reset()
                            }
                        }
                    }
                }
                // The preset image is loaded before the dialog is shown, and initDialog is passed
                // along to set the dialog up.
                val image = imageManager.loadPresetImage(activity, preset)
                dialogFactory.showPresetDialog(activity, preset.name, image, initDialog)
            }
        }
    }

    private val presetLoadHandler: PresetLoadHandler = PresetLoadHandler()
    inner class PresetLoadHandler

    init {
        // Registering at construction is what lets onDestroy run when the activity is destroyed.
        activity.lifecycle.addObserver(this)
        // Keeps the favourite box in step with the toggle by looking up the record for the current
        // gpID. It removes the record when unchecked and one exists, and adds one when checked and
        // none exists. Every other combination changes nothing, so checking a preset that is
        // already a favourite adds no duplicate.
        favouriteButton.setOnCheckedChangeListener(object : ImageButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
                if (preset != null) {
                    presetsController.favouritePresetBox.query { equal(FavouritePreset_.gpID, preset!!.gpID) }.findFirst()
                        .let { favourite ->
                            if (favourite != null) {
                                if (!isChecked) {
                                    presetsController.favouritePresetBox.remove(favourite.id)
                                }
                            } else if (isChecked) {
                                presetsController.favouritePresetBox.put(FavouritePreset().apply { gpID = preset!!.gpID })
                            }
                        }
                }
                // The outer listener is still forwarded when preset is null, and only after the
                // box has been updated.
                favouriteButtonOnCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
        })
    }

    /**
     * The init listener reads this field each time it fires, so a listener assigned after
     * construction still receives events.
     */
    var favouriteButtonOnCheckedChangeListener: ImageButton.OnCheckedChangeListener? = null

    fun updateViews(preset: Preset) {
        this.preset = preset
        internalUpdateViews()
    }

    fun topMode(topMode: TopMode) {
        this.topMode = topMode
        internalUpdateViews()
    }

    /**
     * Public, and also reached through updateViews and topMode; it does nothing until a preset has
     * been set.
     */
    fun internalUpdateViews() {
        val currentPreset = preset

        if (currentPreset != null) {
            // Network state is read once and used for both buttons, so the two always agree during
            // one update.
            val networkAvailable = NetworkConnectionManager.isNetworkAvailable()

            // The on-disk check comes first, so a downloaded preset stays loadable with no
            // network.
            if (fileManager.isPresetDownloaded(currentPreset.gpID)) {
                downloadButton.isEnabled = true
                downloadButton.loadImage(R.drawable.ic_dj_1)
                downloadButton.setText("LOAD")
                downloadButton.setOnClickListener(loadListener)
            } else if (networkAvailable) {
                downloadButton.loadImage(R.drawable.ic_cloud_download)
                downloadButton.isEnabled = true
                downloadButton.setText("DOWNLOAD")
                downloadButton.setOnClickListener(downloadListener)
            } else {
                downloadButton.loadImage(R.drawable.icon_no_network)
                downloadButton.isEnabled = false
                downloadButton.setText("NO NETWORK")
                downloadButton.setOnClickListener(null)
            }
            // The layout is recomputed after the icon and text change, and then the button is
            // redrawn.
            downloadButton.updateLayout()
            downloadButton.invalidate()

            favouriteButton.visibility = when (topMode) {
                TopMode.ALL -> View.VISIBLE
                // INVISIBLE hides the button but keeps the space it takes up.
                TopMode.FAVOURITE -> View.INVISIBLE
            }

            val query = presetsController.favouritePresetBox.query { equal(FavouritePreset_.gpID, currentPreset.gpID) }
            // find(0, 1) fetches at most one match, which is enough to tell whether the preset is
            // a favourite.
            val hasPreset = query.find(0, 1).isNotEmpty()
            // The favourite button is given the stored state each time the views update.
            favouriteButton.notifyListener(hasPreset, false)

            if (networkAvailable) {
                previewButton.loadImage(R.drawable.ic_play_2)
                previewButton.setText("PREVIEW")
                // A preset with an empty audioPreview path gets a hidden preview button, although
                // the button is still enabled.
                previewButton.visibility = if (currentPreset.audioPreview.length > 0) View.VISIBLE else View.INVISIBLE
                previewButton.isEnabled = true
                // A new listener is created on every update and holds currentPreset, so a tap
                // plays the preset that was shown at that update.
                previewButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        streamPlayer.apply {
                            val activity = activity
                            val preset = currentPreset
                            // The stream URL is the storage bucket URL with the preset's relative
                            // audioPreview path appended. For example, a bucket URL ending in "/"
                            // plus "a.mp3" gives ".../a.mp3".
                            val url = cloudStorage.getBucketUrl() + preset.audioPreview
                            val volume = preset.audioPreviewVolume
                            // Taps move through the player states. IDLE begins async preparation,
                            // PAUSED and COMPLETED resume, and STARTED pauses. Any state still
                            // preparing stops the player, so a second tap cancels a pending load.
                            // All other states are ignored.
                            when (state) {
                                PlaybackState.IDLE -> {

                                    // Both listeners are attached before prepareAsync, so the
                                    // prepared listener, which carries the preset's preview
                                    // volume, is in place for the callback.
                                    mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))
                                    mediaPlayer.setOnPreparedListener(PlaybackPreparedListener(this, volume))

                                    try {
                                        mediaPlayer.setDataSource(activity, Uri.parse(url))
                                        // The state is set to INITIALIZED once the data source is
                                        // accepted, then to PREPARING once async preparation has
                                        // started.
                                        updateState(PlaybackState.INITIALIZED)
                                        mediaPlayer.prepareAsync()
                                        updateState(PlaybackState.PREPARING)
                                    } catch (e: Exception) {
                                        // On failure the exception is reported when crash
                                        // reporting is on, and it is always logged.
                                        if (CrashReporter.enabled) {
                                            FirebaseCrashlytics.getInstance().recordException(e)
                                        }
                                        Timber.e(e, "CRASH_EXCEPTION")

                                        // Resetting the player and going back to IDLE lets the
                                        // next tap try again from the start.
                                        mediaPlayer.reset()
                                        updateState(PlaybackState.IDLE)
                                    }
                                }
                                PlaybackState.PAUSED -> {
                                    mediaPlayer.start()
                                    updateState(PlaybackState.STARTED)
                                }
                                PlaybackState.STARTED -> {
                                    mediaPlayer.pause()
                                    updateState(PlaybackState.PAUSED)
                                }
                                PlaybackState.COMPLETED -> {
                                    mediaPlayer.start()
                                    updateState(PlaybackState.STARTED)
                                }
                                PlaybackState.PREPARING,
                                PlaybackState.INITIALIZED,
                                PlaybackState.PREPARED -> stop()
                                else -> {}
                            }
                        }
                    }
                })
            } else {
                // With no network, the preview button shows the no-network icon, is disabled and
                // loses its click listener.
                previewButton.loadImage(R.drawable.icon_no_network)
                previewButton.isEnabled = false
                previewButton.setText("NO NETWORK")
                previewButton.setOnClickListener(null)
            }
            previewButton.updateLayout()
            previewButton.invalidate()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Any download state is cleared first, and then the observer removes itself so it is not
        // notified again.
        presetDownloadManager.reset()
        activity.lifecycle.removeObserver(this)
    }

    /**
     * These are injected lazily and resolved on first use, which happens in click handlers or
     * internalUpdateViews, not during construction.
     */
    private val presetsController: PresetsController by inject()
    private val fileManager: FileManager by inject()
    private val dialogFactory: DialogFactory by inject()
    private val imageManager: ImageManager by inject()
    private val cloudStorage: CloudStorage by inject()
}
