/*
 * Holds the process-wide audio and app state for the whole app. onCreate starts Koin, pulls the
 * controllers and consent settings out of it, sets up two layers of crash handling and applies the
 * stored consent to Firebase. Preset loading runs through loadPresetInternal, which resets the
 * sequence, song, XY effects, mixer and pads controllers, hands each sound's sample path and group
 * to the Pd engine, and stores the preset id so loadLastPreset can find it later.
 * saveStateToSharedPreferences and loadStateFromSharedPreferences turn the controller state and UI
 * state into JSON in default shared preferences and back. The current-activity reference decides
 * whether audio counts as playing while a preset is swapped.
 */
package com.lanlanex.groovepads.app

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager.getDefaultSharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.CrashActivity
import app.consent.AdsConsentManager
import app.consent.SettingsProvider
import app.consent.NotificationsSetting
import app.consent.AnalyticsSetting
import app.controller.PadController
import app.controller.PresetsController
import app.controller.SongController
import app.controller.state.ApplicationState
import app.controller.state.MixerState
import app.controller.state.PadsState
import com.lanlanex.groovepads.app.controller.state.SequenceState
import com.lanlanex.groovepads.app.controller.state.SongState
import com.lanlanex.groovepads.app.controller.state.XYEffectsState
import app.crash.ExceptionHandlerHolder
import app.core.AppInitializer
import app.core.AppPreferences
import app.core.DatabaseManager
import app.core.PadsConfigHolder
import app.core.PresetFileManager
import com.lanlanex.groovepads.app.manager.SongManager
import app.pd.engine.PdController
import app.registry.ServiceRegistry
import app.lifecycle.AppControllers
import app.lifecycle.UIState
import com.lanlanex.groovepads.common.network.NetworkConnectionManager
import app.dimensions.Typefaces
import com.lanlanex.groovepads.domain.PlayState
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.Preset_
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import app.activity.config.audio.AudioPlay
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsFlags
import app.analytics.AnalyticsState
import app.config.ConfigKey
import app.config.RemoteConfig
import com.lanlanex.groovepads.lifecycle.LifecycleListener
import app.ui.menu.MainMenuManager
import app.json.ParserFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import io.objectbox.kotlin.query
import org.jetbrains.anko.AnkoLogger
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.consent.crashReport
import app.consent.isEnabled
import com.lanlanex.groovepads.framework.activity.controlState

/**
 * Open so a subclass can supply its own service registry, crash handler setup, preset hooks and
 * menu items; the lateinit fields below are assigned inside onCreate and throw if read before
 * that.
 */
open class GrooveApplication : Application(), AnkoLogger {
    /**
     * Read-only view of currentPreset, null until a preset has been loaded.
     */
    val preset: Preset?
        get() = currentPreset

    private lateinit var padsController: PadController
    private lateinit var presetsController: PresetsController
    private lateinit var songController: SongController
    lateinit var pdController: PdController
    private lateinit var fileManager: PresetFileManager
    private lateinit var stateManager: AppControllers
    private lateinit var uiStateManager: PadsConfigHolder
    private lateinit var songManager: SongManager
    private lateinit var adsConsentManager: AdsConsentManager
    private lateinit var crashReportsConsentManager: SettingsProvider
    private lateinit var analyticsConsentManager: AnalyticsSetting
    private lateinit var notificationsConsentManager: NotificationsSetting
    private lateinit var remoteConfig: RemoteConfig
    private lateinit var uncaughtExceptionDelegator: ExceptionHandlerHolder
    /**
     * Registered for both per-activity callbacks and process lifecycle events in onCreate, and
     * removed from both in onDestroy.
     */
    lateinit var lifecycleListener: LifecycleListener

    /**
     * Backing flag for isInitialized.
     */
    var initialized = false
    /**
     * A HashSet, so adding the same activity twice keeps a single entry.
     */
    private val activities = HashSet<Activity>()
    /**
     * Any Activity can be stored here, but getCurrentActivity only returns it when it is a
     * GrooveActivity; other types read as null.
     */
    private var currentActivity: Activity? = null

    /**
     * Set by loadPresetInternal before the sounds are loaded; createApplicationState throws
     * NullPointerException while this is null.
     */
    var currentPreset: Preset? = null

    /**
     * Order matters: Koin must be started before the get() calls, and the consent settings,
     * remoteConfig and uncaughtExceptionDelegator must be assigned before
     * setupCrashActivityHandler and setupFirebase read them.
     */
    override fun onCreate() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    (StringBuilder().append("ACTIVITY_LIFECYCLE -> onActivityCreated -> ").append(activity.javaClass.simpleName)).toString()
                }
                override fun onActivityStarted(activity: Activity) {
                    (StringBuilder().append("ACTIVITY_LIFECYCLE -> onActivityStarted -> ").append(activity.javaClass.simpleName)).toString()
                }
                override fun onActivityDestroyed(activity: Activity) {
                    (StringBuilder().append("ACTIVITY_LIFECYCLE -> onActivityDestroyed -> ").append(activity.javaClass.simpleName)).toString()
                }
                override fun onActivityResumed(activity: Activity) {
                    (StringBuilder().append("ACTIVITY_LIFECYCLE -> onActivityResumed -> ").append(activity.javaClass.simpleName)).toString()
                }
                override fun onActivityStopped(activity: Activity) {
                    (StringBuilder().append("ACTIVITY_LIFECYCLE -> onActivityStopped -> ").append(activity.javaClass.simpleName)).toString()
                }
                override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {}
                override fun onActivityPaused(activity: Activity) {
                    (StringBuilder().append("ACTIVITY_LIFECYCLE -> onActivityPaused -> ").append(activity.javaClass.simpleName)).toString()
                }
        })

        // Firebase is initialized explicitly before setupFirebase asks its services for their
        // instances.
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@GrooveApplication)
            // createServiceRegistry is open, so a subclass can change which modules the graph is
            // built from.
            modules(createServiceRegistry().createModules(this@GrooveApplication))
        }

        // One listener receives both the activity callbacks and the process-wide foreground and
        // background events.
        lifecycleListener = LifecycleListener(this@GrooveApplication)
        registerActivityLifecycleCallbacks(lifecycleListener)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)

        super.onCreate()

        run {
            // Each get() resolves from the Koin graph started above, typed by the lateinit
            // declaration or the explicit local type.
            pdController = get()
            stateManager = get()
            presetsController = get()
            songController = get()
            padsController = get()
            fileManager = get()
            songManager = get()
            val appInitializer: AppInitializer = get()
            val appPreferences: AppPreferences = get()
            val databaseManager: DatabaseManager = get()
            uiStateManager = get()
            adsConsentManager = get()
            crashReportsConsentManager = get()
            analyticsConsentManager = get()
            notificationsConsentManager = get()
            NetworkConnectionManager.checkConnection(application = this)
            remoteConfig = get()
            // Must run before a crash can occur, because the crash handler installed later reads
            // its send timeout from remoteConfig.
            remoteConfig.setup()
            uncaughtExceptionDelegator = get<ExceptionHandlerHolder>()
            // Needs uncaughtExceptionDelegator assigned on the line above, because it stores the
            // current default handler there.
            setupCrashActivityHandler()

            // getFont can return null; the Typefaces fields then keep whatever they held before.
            androidx.core.content.res.ResourcesCompat.getFont(this, R.font.roboto_regular)?.let { Typefaces.regularTypeface = it }
            androidx.core.content.res.ResourcesCompat.getFont(this, R.font.roboto_medium)?.let { Typefaces.bold = it }

            // Analytics, crash reports and messaging follow the stored consent from the start.
            setupFirebase()
        }
    }

    protected open fun createServiceRegistry(): ServiceRegistry {
        return ServiceRegistry()
    }

    /**
     * Stops the audio engine and unregisters the [LifecycleListener].
     */
    fun onDestroy() {
        pdController.stopEngine()
        unregisterActivityLifecycleCallbacks(lifecycleListener)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleListener)
    }

    /**
     * When reached from onCreate, the default handler read here is NoOpUncaughtExceptionHandler,
     * because setupCrashActivityHandler ran first. A crash then runs that no-op handler, sleeps
     * for the remote timeout and passes the error to the handler saved in
     * uncaughtExceptionDelegator. If no default handler exists, the ?.run block is skipped and the
     * crash goes nowhere.
     */
    protected fun initCrashHandler() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(
            crashReportsConsentManager.crashReport
        )
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            defaultExceptionHandler?.run {
                uncaughtException(t, e)
                try {
                    // Thread.sleep throws IllegalArgumentException for a negative timeout. That
                    // error, or an interruption, is recorded, and the delegated handler below
                    // still runs.
                    Thread.sleep(
                        remoteConfig.getLong(
                            ConfigKey.CRASH_REPORT_TRY_TO_SEND_TIMEOUT
                        )
                    ) // give the crash report time to be sent
                } catch (e: IllegalArgumentException) {
                    if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().recordException(e)
                    timber.log.Timber.e(e, "CRASH_EXCEPTION")
                } catch (e: InterruptedException) {
                    if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().recordException(e)
                    timber.log.Timber.e(e, "CRASH_EXCEPTION")
                }

                uncaughtExceptionDelegator.uncaughtExceptionHandler?.uncaughtException(t, e)
            }

        }
        // Switches on the Crashlytics recordException and log calls in this class that are guarded
        // by AnalyticsState.enabled.
        AnalyticsState.enabled = true
    }

    /**
     * Open so a subclass can change how crash handling is set up; setupFirebase calls this first.
     */
    protected open fun setupCrashHandler() {
        initCrashHandler()
    }

    /**
     * Reads the id written by loadPresetInternal, where -1 means none was saved. For example, a
     * saved id of 42 whose files are not downloaded falls back to the first downloaded preset in
     * order.
     */
    fun loadLastPreset() {
        val lastPresetId = getDefaultSharedPreferences(
            presetsController.application
        ).getLong("state.last_preset_loaded", -1)
        val preset = if (lastPresetId != -1L) {
            presetsController.presetBox.query {
                equal(Preset_.gpID, lastPresetId)
            }
                .find()
                .firstOrNull {
                    presetsController.getFileManager().isPresetDownloaded(it.gpID)
                }
                ?: presetsController.firstPresetDownloadedAndByOrder()
        } else {
            presetsController.firstPresetDownloadedAndByOrder()
        }
        if (preset != null) {
            // watcher = true lets loadPresetInternal stop and restart the engine when the current
            // activity is playing; byUser = false keeps the load out of analytics.
            loadPresetInternal(preset = preset, watcher = true, byUser = false)
        } else {
            loadPresetInternal(preset = presetsController.firstPresetDownloadedAndByOrder(), watcher = true, byUser = false)
        }
    }

    /** Restores the saved application and UI state. Always returns false. */
    fun loadStateFromSharedPreferences() : Boolean {
        // app_state is missing until saveStateToSharedPreferences has run once, and in that case
        // this whole block is skipped.
        getDefaultSharedPreferences(baseContext).getString("app_state", null)?.let { loaded ->
            val appState: ApplicationState = ParserFactory.parser().fromJson(loaded, ApplicationState::class.java)
            // Song playback and audio stop before the preset is swapped so no old samples play
            // during the reload.
            songController.stop()
            pdController.stopAudio()
            val presetId = appState.presetId
            // findFirst returns null when the saved preset is gone; loadPresetInternal then only
            // resets the controllers and leaves currentPreset as it was.
            loadPresetInternal(presetsController.presetBox.query {
                equal(Preset_.gpID, presetId)
            }.findFirst(), false, false)
            // The engine is not restarted here; it starts below only if the current activity was
            // in the playing state.
            restoreApplicationState(appState, false)
            getCurrentActivity()?.let { activity ->
                if (activity.controlState == AudioPlay.START) {
                    pdController.startEngine(applicationContext = this)
                    songController.play()
                }
            }
        }
        // Read separately from app_state, so the UI state can be restored even when no app state
        // was saved.
        getDefaultSharedPreferences(baseContext).getString("ui_state", null)?.let { loaded ->
            val uiState: UIState = ParserFactory.parser().fromJson(loaded, UIState::class.java)
            uiStateManager.pads = uiState
        }
        return false
    }

    /**
     * Throws while no preset is loaded, because createApplicationState reads currentPreset.
     */
    fun saveStateToSharedPreferences() {
        val json = createApplicationState()
        with(getDefaultSharedPreferences(baseContext).edit()) {
            with(ParserFactory.parser()) {
                putString("app_state", toJson(json))
                putString("ui_state", toJson(uiStateManager.pads))
            }
            // commit writes synchronously, so both keys are stored when this returns.
            commit()
        }
    }

    /**
     * With restartEngine set, audio stops before the five controllers restore their state and the
     * engine starts again afterwards; otherwise the engine is left alone.
     */
    fun restoreApplicationState(state: ApplicationState, restartEngine: Boolean) {
        if (restartEngine) {
            stateManager.pdController.stopAudio()
        }
        stateManager.mixerController.restoreState(state.mixerState)
        stateManager.sequenceController.restoreState(state.sequenceState)
        stateManager.songController.restoreState(state.songState)
        stateManager.xyEffectsController.restoreState(state.xyEffectsState)
        stateManager.padsController.restoreState(state.padsState)
        if(restartEngine) {
            stateManager.pdController.startEngine(applicationContext = this)
        }
    }

    fun createApplicationState() : ApplicationState {
        // Each currentState() result is cast to its concrete type, and a controller returning any
        // other type makes this throw ClassCastException.
        val mixerState = stateManager.mixerController.currentState() as MixerState
        val sequenceState = stateManager.sequenceController.currentState() as SequenceState
        val songState = stateManager.songController.currentState() as SongState
        val effectsState = stateManager.xyEffectsController.currentState() as XYEffectsState
        val padsState = stateManager.padsController.currentState() as PadsState
        return ApplicationState(
            presetId = currentPreset!!.gpID,
            mixerState = mixerState,
            sequenceState = sequenceState,
            songState = songState,
            xyEffectsState = effectsState,
            padsState = padsState
        )
    }

    /**
     * A load started by the user: audio always stops, watcher = false keeps loadPresetInternal
     * from touching the engine, and the engine is then always restarted.
     */
    fun loadPreset(preset: Preset) {
        pdController.stopAudio()
        loadPresetInternal(preset, false, true)
        pdController.startEngine(applicationContext = this)
    }

    protected open fun beforeLoadPreset() {} //Empty hook method down the inheritance line

    protected open fun afterLoadPreset() {}  //Empty hook method down the inheritance line

    /**
     * The resets run even when preset is null, which leaves every controller at its default and
     * currentPreset unchanged.
     */
    private fun loadPresetInternal(preset: Preset?, watcher: Boolean, byUser: Boolean) {
        stateManager.sequenceController.reset()
        val songController = stateManager.songController
        // A default of 120 BPM that holds until the preset's own bpm is applied further down.
        songController.setBpmValue(120)
        songController.setSongMode(false)
        songController.playState = PlayState.STOP
        songController.setRecord(false)
        songController.clearSong()
        stateManager.xyEffectsController.reset()
        // Every mixer channel goes back to volume 0.7 and pan 0.5 before the new preset's sounds
        // are loaded.
        for (mix in stateManager.mixerController.mixes) {
            mix.setVolume(0.7f)
            mix.setPan(0.5f)
        }
        stateManager.sequenceController.reset()
        stateManager.padsController.reset()
        songManager.reset()
        preset?.also { p ->
            val audioIsPlaying = getCurrentActivity()?.controlState == AudioPlay.START
            if (audioIsPlaying && watcher) {
                pdController.stopAudio()
            }
            fileManager.getPresetDir(p).also { dir ->
                currentPreset = preset
                // Runs after currentPreset is set and before any sound is loaded, so a subclass
                // hook sees the new preset.
                beforeLoadPreset()
                // The index is the pad slot. For example, sound 0 with sample "kick.wav" in
                // directory "/p" loads "/p/kick.wav" into slot 0. A preset with null sounds loads
                // no samples.
                p.sounds?.forEachIndexed { i, sound ->
                    pdController.loadPresetSound(i, (dir + "/" + sound.sample))
                    pdController.setGroupData(i, sound.group)
                }
                afterLoadPreset()

                this.songController.setBpmValue(p.bpm)
                padsController.loadPreset(p)
                // The preset id is committed on every load, so the next loadLastPreset picks up
                // this preset.
                getDefaultSharedPreferences(baseContext).edit().also {pfs ->
                    if (byUser) {
                        // Only loads started from loadPreset set byUser, so restores are not
                        // counted as loads in analytics.
                        getCurrentActivity()?.analytics?.logEvent(AnalyticsEvent.LOAD_PRESET, p.gpID.toString(), p.name)
                    }
                    StringBuilder().append("Preset: ").append(p.gpID).append(" - ").append(p.name).append(" loaded").toString().let { logMessage ->
                        if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().log(logMessage)
                        timber.log.Timber.d("CRASH_LOG -> $logMessage")
                    }
                    pfs.putLong("state.last_preset_loaded", p.gpID)
                    pfs.commit()
                }
                if (audioIsPlaying && watcher) {
                    pdController.startEngine(applicationContext = this)
                }
                // Playback restarts after every load of a non-null preset, whatever the values of
                // watcher and byUser.
                this.songController.play()
            }
        }
    }

    fun getCurrentActivity(): GrooveActivity? {
        return currentActivity as? GrooveActivity
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Clears the reference only if it points to this same activity, so a late call from an older
     * screen cannot drop a newer one.
     */
    fun clearActivityReference(activity: GrooveActivity) {
        if (activity == currentActivity) currentActivity = null
    }

    fun addActivity(activity: Activity) {
        activities += activity
    }

    fun removeActivity(activity: Activity) {
        activities -= activity
    }

    val isPresetLoaded: Boolean
        get() = currentPreset != null

    /**
     * The crash handler is installed before the Firebase collection switches are applied from the
     * consent settings.
     */
    fun setupFirebase() {
        setupCrashHandler()
        FirebasePerformance.getInstance().apply {
            // Performance collection follows the analytics consent setting.
            isPerformanceCollectionEnabled = analyticsConsentManager.isEnabled
            "DEV_SETUP -> FirebasePerformance.getInstance().isPerformanceCollectionEnabled  -> ${analyticsConsentManager.isEnabled}"
        }
        AnalyticsFlags.enabled = true
        FirebaseAnalytics.getInstance(this).apply {
            // The user property is the string "true" or "false" returned by the ads consent check.
            setUserProperty("allow_personalized_ads", adsConsentManager.mobileAdsCanSetPersonalizedAds().toString())
            setAnalyticsCollectionEnabled(analyticsConsentManager.isEnabled)
            "DEV_SETUP -> ALLOW_AD_PERSONALIZATION_SIGNALS  -> ${adsConsentManager.mobileAdsCanSetPersonalizedAds()}"
            "DEV_SETUP -> setAnalyticsCollectionEnabled  -> ${analyticsConsentManager.isEnabled}"
        }.also {
            FirebaseMessaging.getInstance().apply {
                "DEV_SETUP -> FirebaseMessaging.getInstance().isAutoInitEnabled -> ${FirebaseMessaging.getInstance().isAutoInitEnabled}"
                // Messaging auto-init follows the notifications consent setting.
                isAutoInitEnabled = notificationsConsentManager.isEnabled
            }
        }.also {
            // Notification channels exist only from API 26; creating a channel again with the same
            // id and settings does nothing.
            if (notificationsConsentManager.isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create channel to show notifications.
                val channelId  = getString(R.string.default_notification_channel_id)
                val channelName = getString(R.string.default_notification_channel_name)
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_LOW)
                )
            }
            StringBuilder()
                .append("DEV_SETUP -> FirebaseMessaging.getInstance().isAutoInitEnabled -> notificationsConsentManager.isConsentGranted()  -> ")
                .append(notificationsConsentManager.isEnabled).toString()
            if (notificationsConsentManager.isEnabled) {
                // The instance id is requested only when notifications are allowed.
                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        "DEV_SETUP -> - > task.isSuccessful"
                    } else {
                        "DEV_SETUP -> - > NOT task.isSuccessful ${task.exception?.message}"
                    }
                }
            }
        }
    }

    /**
     * Empty by default; a subclass overrides it to add its own menu entries.
     */
    open fun registerAdditionalMenuItems(mainMenuManager: MainMenuManager) {
    }

    /** The main screen hands its menu over so the app can add its own items. */
    fun registerMainMenuManager(mainMenuManager: MainMenuManager) = registerAdditionalMenuItems(mainMenuManager)

    /** Set once the main screen first finished creating. */
    var isInitialized: Boolean
        get() = initialized
        /**
         * The setter is exposed to Java as markInitialized.
         */
        @JvmName("markInitialized") set(value) { initialized = value }

    /**
     * Moves the current default handler into uncaughtExceptionDelegator and installs the no-op
     * handler in its place. initCrashHandler later wraps the no-op handler and calls the saved one
     * at the end.
     */
    protected fun setupCrashActivityHandler() {
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        uncaughtExceptionDelegator.uncaughtExceptionHandler = defaultExceptionHandler

        Thread.setDefaultUncaughtExceptionHandler(NoOpUncaughtExceptionHandler)

        // Copy the current crash screen configuration, then route crashes to CrashActivity
        val currentConfig = cat.ereza.customactivityoncrash.CustomActivityOnCrash.getConfig()
        val config = cat.ereza.customactivityoncrash.config.CaocConfig()
        config.backgroundMode = currentConfig.backgroundMode
        config.isEnabled = currentConfig.isEnabled
        config.isShowErrorDetails = currentConfig.isShowErrorDetails
        config.isShowRestartButton = currentConfig.isShowRestartButton
        config.isLogErrorOnRestart = currentConfig.isLogErrorOnRestart
        config.isTrackActivities = currentConfig.isTrackActivities
        config.minTimeBetweenCrashesMs = currentConfig.minTimeBetweenCrashesMs
        config.errorDrawable = currentConfig.errorDrawable
        config.errorActivityClass = currentConfig.errorActivityClass
        config.restartActivityClass = currentConfig.restartActivityClass
        config.backgroundMode = 0
        config.minTimeBetweenCrashesMs = 0
        config.isEnabled = true
        config.isTrackActivities = true
        config.errorActivityClass = CrashActivity::class.java
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setConfig(config)
    }
}

/** The current screen, when it is a GrooveActivity. */
val GrooveApplication.currentActivity: GrooveActivity?
    get() = getCurrentActivity()

/**
 * Function form of the isPresetLoaded property.
 */
fun GrooveApplication.isPresetLoaded(): Boolean = isPresetLoaded
