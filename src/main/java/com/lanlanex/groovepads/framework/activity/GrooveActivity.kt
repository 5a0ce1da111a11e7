/*
 * Base activity for the app's screens, tying each screen's ActivityConfig to ads, Pd audio,
 * analytics and the app loader. onCreate builds the view through createView and then the config
 * through createConfig, sets up analytics and ads, and then calls onCreateActivity. onResume
 * either hides the UI and starts AppLoader when the app must be reloaded, or shows the UI and runs
 * activityOnResume. reload later runs those resume steps, then the actions queued by
 * addAfterManualResume, and then shows the UI. Starting, finishing and Back are wrapped to restart
 * the Pd engine on screens whose audio config is STOP and to drop transitions when asked.
 */
package com.lanlanex.groovepads.framework.activity

import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.ads.AdsProvider
import com.lanlanex.groovepads.app.GrooveApplication
import app.controller.RecordController
import app.controller.SongController
import app.lifecycle.AppLoader
import app.lifecycle.StartType
import com.lanlanex.groovepads.app.manager.GooglePlayServiceManager
import com.lanlanex.groovepads.app.manager.LoadingManager
import com.lanlanex.groovepads.app.manager.SettingsManager
import com.lanlanex.groovepads.app.pd.EventContext
import com.lanlanex.groovepads.app.pd.EventContextBase
import com.lanlanex.groovepads.app.pd.EventController
import app.pd.engine.PdController
import com.lanlanex.groovepads.common.dialog.DialogFactory
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.common.toast.SnackbarFactory
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import app.activity.config.ActivityConfig
import app.activity.config.audio.AudioPlay
import com.lanlanex.groovepads.framework.analytics.Analytics
import com.lanlanex.groovepads.framework.analytics.crashLog
import app.config.RemoteConfig
import com.lanlanex.groovepads.framework.lifecycle.LifecycleWithPDOwner
import com.lanlanex.groovepads.framework.lifecycle.ResumeActions
import com.lanlanex.groovepads.ui.component.common.ImageButton
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.koin.android.ext.android.inject
import app.activity.config.adsBannerLayout
import app.activity.config.audioPlay
import app.activity.config.bannerAdUnitId
import app.activity.config.bannerEnabled
import app.activity.config.getAdUnits
import app.activity.config.interstitialsAdUnitId
import app.activity.config.interstitialsEnabled
import app.activity.config.registersActivity
import app.activity.config.removeOnDestroy
import app.activity.config.rewardedAdUnitId
import app.activity.config.rewardedEnabled
import app.activity.config.rootLayout
import app.activity.config.shouldShowBanner
import app.controller.isRecordingStarted
import app.lifecycle.isGoingForeground
import app.dimensions.getErrorColor
import app.dimensions.getOnLightBackgroundHighEmphasisTextColor

/**
 * Subclasses supply createView, createConfig and onCreateActivity. createView runs before config
 * is assigned, so createView must not read config, rootLayout() or audioPlay().
 */
abstract class GrooveActivity : FragmentActivity(), LifecycleWithPDOwner, SongControlFragment.OnFragmentInteractionListener, AnkoLogger, EventContext {

    // Resolved lazily from the concrete activity's simple class name
    override val eventContextId: String by EventContextBase(javaClass::getSimpleName)

    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: GrooveApplication
    /**
     * Koin's inject resolves each of these controllers lazily, on first access.
     */
    val eventController by inject<EventController>()
    val pdController by inject<PdController>()
    val dialogFactory by inject<DialogFactory>()
    val settingsManager by inject<SettingsManager>()

    val recordController by inject<RecordController>()
    val songController by inject<SongController>()
    val loadingManager by inject<LoadingManager>()
    val snackbarFactory by inject<SnackbarFactory>()
    val googlePlayServiceManager by inject<GooglePlayServiceManager>()
    val remoteConfig by inject<RemoteConfig>()
    /**
     * Set in onCreate from createConfig; every method reading config requires onCreate to have got
     * that far.
     */
    lateinit var config: ActivityConfig
    /**
     * Non-null from showSongControl until removeSongControlFragment removes the added fragment.
     */
    var songControlFragment: SongControlFragment? = null

    lateinit var analytics: Analytics
    lateinit var adsProvider: AdsProvider
    /**
     * Holds actions given to addAfterManualResume until reload invokes them.
     */
    var resumeActions = ResumeActions()

    /** The app object, typed. */
    val grooveApplication: GrooveApplication get() = application
    val recorder: RecordController get() = recordController
    /** The screen's ads, under both names the screens use. */
    val ads: AdsProvider get() = adsProvider
    val adsManager: AdsProvider get() = adsProvider
    val exitDialog = ExitDialog()
    val fragmentNavigator = FragmentNavigator()
    /** A fragment shown over the screen, the song control; Back closes it first. */
    open val overlayFragment: Fragment? get() = songControlFragment

    open fun closeOverlayFragment() = onSongControlFragmentClose()
    abstract fun createView()
    abstract fun onCreateActivity(savedInstanceState: Bundle?)
    abstract fun createConfig(): ActivityConfig

    /**
     * An entry screen is never counted as going foreground in onResume, and a restart it triggers
     * uses StartType.INIT rather than FOREGROUND.
     */
    open fun isEntry() = false

    /**
     * With the default null, setStartControlFragmentButtonColor does nothing.
     */
    open fun getControlStartButton(): ImageButton? = null

    /**
     * Run by activityOnResume; overrides should call super to keep the button colour in step with
     * recording.
     */
    open fun resume() {
        setStartControlFragmentButtonColor()
    }

    fun rootLayout(): ViewGroup = config.uiConfig.rootLayout()

    /**
     * The button shows the error colour while recording is started and the high-emphasis text
     * colour otherwise; invalidate makes it redraw with the new colour.
     */
    fun setStartControlFragmentButtonColor() {
        getControlStartButton()?.run {
            if (recordController.isRecordingStarted) {
                setNormalPaintColor(ThemeColors.getErrorColor())
            } else {
                setNormalPaintColor(ThemeColors.getOnLightBackgroundHighEmphasisTextColor())
            }
            invalidate()
        }
    }

    /**
     * The null check keeps at most one overlay; the fragment is added into the container with the
     * root layout's id, so that view needs an id.
     */
    fun showSongControl() {
        if (songControlFragment == null) {
            songControlFragment = SongControlFragment()
            supportFragmentManager.beginTransaction().apply {
                add(rootLayout().id, songControlFragment!!)
                commit()
            }
        }
    }

    /**
     * Removal and clearing the field happen only when the fragment is added; an unadded instance
     * stays in the field, so showSongControl will not create another.
     */
    fun removeSongControlFragment() {
        songControlFragment?.run {
            if (isAdded) {
                supportFragmentManager.beginTransaction().apply {
                    remove(songControlFragment!!)
                    commit()
                }
                songControlFragment = null
            }
        }
    }

    fun hideUI() {
        // INVISIBLE keeps the layout in place while hiding it during an app restart.
        rootLayout().visibility = View.INVISIBLE
    }

    fun showUI() {
        rootLayout().visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the app runs with another Application class.
        application = getApplication() as GrooveApplication
        val lifecycleListener = application.lifecycleListener
        createView()
        config = createConfig()
        // Only screens whose UI config asks for it are tracked by the application; onDestroy
        // removes them under its own flag.
        if (config.uiConfig.registersActivity) {
            application.addActivity(this)
        }

        analytics = Analytics(this)
        adsProvider = AdsProvider(this)
        // Runs after analytics and adsProvider exist, so subclasses can use them here, and before
        // banners or interstitials are set up.
        onCreateActivity(savedInstanceState)

        if (config.adsConfig.shouldShowBanner) {
            adsProvider.showBanner()
        }

        if (config.adsConfig.interstitialsEnabled) {
            adsProvider.createInterstitial()
            adsProvider.loadInterstitial()
        }
        onCreateFinish()
        googlePlayServiceManager.checkPlayServices(this)

    }

    open fun onCreateFinish() {
        // STOP screens halt Pd audio once created; finishing or going Back restarts the engine.
        if (config.audioConfig.audioPlay == AudioPlay.STOP) {
            pdController.stopAudio()
        }
    }

    // The fragment's button events and its close action reach the two handlers below.
    override fun onEvent(event: SongControlFragment.FragmentButtonEvent) = onSongControlFragmentInteraction(event)

    override fun onSongControlAction() = onSongControlFragmentClose()

    /**
     * Empty by default; screens override it to react to overlay buttons.
     */
    override fun onSongControlFragmentInteraction(event: SongControlFragment.FragmentButtonEvent) {
    }

    override fun onSongControlFragmentClose() {
        removeSongControlFragment()
        setStartControlFragmentButtonColor()
    }

    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        // The fullscreen flag is set again on every resume, together with hiding the action bar.
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        actionBar?.hide()
        googlePlayServiceManager.checkPlayServices(this)

        // For example, a non-entry screen while AppLoader is going foreground gives true and
        // starts a FOREGROUND load, while an entry screen only loads when canResumePd is true, and
        // then with INIT.
        val goingForeground = !isEntry() && AppLoader.isGoingForeground
        val loadingRequired = loadingManager.canResumePd()
        info("GP_ACTIVITY -> goingForeground: $goingForeground, loadingRequired: $loadingRequired")

        if (goingForeground || loadingRequired) {
            val message = "Activity $this onResume starting app. Going foreground: $goingForeground. Loading required: $loadingRequired"

            crashLog(message)
            // This branch skips activityOnResume; reload runs it later, together with the queued
            // actions, and shows the UI again.
            hideUI()
            AppLoader.start(application, if (isEntry()) StartType.INIT else StartType.FOREGROUND)
        } else {
            showUI()
            activityOnResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // The overlay is closed on every pause, so it never survives one.
        removeSongControlFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the event registrations kept under this screen's context.
        eventController.removeAllForContext(this)
        adsProvider.showAds()
        if (config.uiConfig.removeOnDestroy) {
            application.removeActivity(this)
        }
    }

    override fun startActivity(intent: Intent?) {
        // Every plain startActivity call goes through startGPActivity with transitions allowed.
        startGPActivity(intent, false)
    }

    override fun finish() {
        finishGPActivity(false)
    }

    fun finishGPActivity(forceAnimationDisable: Boolean) {
        if (config.audioConfig.audioPlay == AudioPlay.STOP) {
            // Restarting the engine before finishing means leaving a STOP screen brings Pd back.
            pdController.startEngine(this)
        }
        super.finish()
        // Transitions are disabled when the caller asks for it, and also always when
        // BuildConfig.ANIMATIONS_ENABLED is false.
        if (forceAnimationDisable || !BuildConfig.ANIMATIONS_ENABLED) {
            overridePendingTransition(0, 0)
        }
    }

    fun startGPActivity(intent: Intent?, forceAnimationDisable: Boolean) {
        // Calls the framework method directly, because this class's startActivity override routes
        // back here.
        super.startActivity(intent)
        if (forceAnimationDisable || !BuildConfig.ANIMATIONS_ENABLED) {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * These accessors read config, so they work only after onCreate has assigned it.
     */
    fun audioPlay(): AudioPlay = config.audioConfig.audioPlay

    fun adsBannerLayout(): ViewGroup? = config.adsConfig.adsBannerLayout()

    fun admobBannerAdUnitId(): String? = config.adsConfig.getAdUnits().bannerAdUnitId()

    /**
     * When ADS_PRODUCTION_MODE is false the fixed unit id string is returned whatever is passed;
     * otherwise the argument comes back unchanged.
     */
    fun getOrDebugBannerAdUnit(bannerAdUnitId: String) =
        if (!BuildConfig.ADS_PRODUCTION_MODE) "ca-app-pub-3940256099942544/6300978111" else bannerAdUnitId

    fun admobInterstitialsAdUnitId(): String? = config.adsConfig.getAdUnits().interstitialsAdUnitId()

    fun admobRewardedAdUnitId(): String? = config.adsConfig.getAdUnits().rewardedAdUnitId()

    /**
     * Same rule as the banner variant: the fixed string unless ADS_PRODUCTION_MODE is true.
     */
    fun getOrDebugRewardedAdUnit(rewardedAdUnitId: String) =
        if (!BuildConfig.ADS_PRODUCTION_MODE) "ca-app-pub-3940256099942544/5224354917" else rewardedAdUnitId

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks for a 32-bit RGBA surface for the window.
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default Back handling, with the same STOP check as finishGPActivity.
        if (config.audioConfig.audioPlay == AudioPlay.STOP) {
            pdController.startEngine(this)
        }
    }

    /**
     * Actions are only queued here; they run when reload is called.
     */
    override fun addAfterManualResume(action: () -> Unit) {
        resumeActions.registerCallback(action)
    }

    fun activityOnResume() {
        resume()
        // The ad steps depend on flags: a rewarded ad is shown only if rewardedEnabled is set, and
        // a banner is loaded only if bannerEnabled is set.
        if (config.adsConfig.rewardedEnabled) {
            adsProvider.showRewardedAd(null)
        }
        if (config.adsConfig.bannerEnabled) {
            adsProvider.loadBanner(false)
        }
    }

    /**
     * Order: the resume steps first, then the queued callbacks, and only then the UI is made
     * visible.
     */
    fun reload() {
        activityOnResume()
        resumeActions.invokeCallbacks()
        showUI()
    }
}

/** The key the lifecycle log names a screen by: its event context id. */
val GrooveActivity.key: String
    get() = eventContextId

/**
 * A screen (other than the entry screen) is going to the foreground while the loader restarts the
 * app after it came back from the background.
 */
fun GrooveActivity.isGoingForeground(): Boolean = !isEntry() && AppLoader.isGoingForeground()

/**
 * Without the JvmName, this getter and the isGoingForeground() function would both compile to the
 * same JVM method.
 */
@get:JvmName("isGoingForegroundProperty")
val GrooveActivity.isGoingForeground: Boolean
    get() = isGoingForeground()

/** Whether the screen plays audio (START) or stops it (STOP). */
val GrooveActivity.controlState: AudioPlay
    get() = audioPlay()

/**
 * Renamed on the JVM because the controlState property's getter already compiles to
 * getControlState.
 */
@JvmName("controlStateOf")
fun GrooveActivity.getControlState(): AudioPlay = audioPlay()

