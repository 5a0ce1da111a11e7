/*
 * Tracks the foreground GrooveActivity for the application and reacts to start and stop events.
 * Activity callbacks record the current GrooveActivity on resume and clear it on stop or destroy;
 * other activity types are ignored. On stop, it hides the UI, stops audio, and saves state when
 * not going foreground. It then stops the engine, marks the app as backgrounded and stops
 * AppLoader. On the next start, the background flag together with LoadingManager.canResumePd
 * decides whether AppLoader.goesBackground runs.
 */
package com.lanlanex.groovepads.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanlanex.groovepads.app.GrooveApplication
import app.controller.RecordController
import app.lifecycle.AppLoader
import com.lanlanex.groovepads.app.manager.LoadingManager
import app.pd.engine.PdController
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.framework.logging.CrashLogger
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.controller.getRecordingStarted
import app.controller.setRecordingStarted
import com.lanlanex.groovepads.app.isPresetLoaded
import com.lanlanex.groovepads.framework.activity.isGoingForeground
import com.lanlanex.groovepads.framework.activity.key

class LifecycleListener(private val application: GrooveApplication) : KoinComponent, Application.ActivityLifecycleCallbacks, LifecycleObserver, AnkoLogger {

    // ------------------------------------------------------------------------
    // region VARIABLES
    // ------------------------------------------------------------------------

    private var isInBackground = false

    // ------------------------------------------------------------------------

    private val pdController: PdController by inject()
    private val recordController: RecordController by inject()
    private val loadingManager: LoadingManager by inject()

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------


    // ------------------------------------------------------------------------
    // region FUNCTIONS
    // ------------------------------------------------------------------------

    fun isLoadingRequired(): Boolean {
        // Both conditions must hold. For example, after a stop with canResumePd false, this
        // returns false and isInBackground remains true.
        val canResumePd = loadingManager.canResumePd()

        debug("APPLICATION_LIFECYCLE -> isLoadingRequired() -> isInBackground: $isInBackground")
        debug("APPLICATION_LIFECYCLE -> isLoadingRequired() -> application isLoadingRequired: $canResumePd")

        return canResumePd && isInBackground
    }

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------


    // ------------------------------------------------------------------------
    // region ACTIVITY LIFECYCLE
    // ------------------------------------------------------------------------

    override fun onActivityPaused(activity: Activity) {
        if (activity is GrooveActivity) {
            debug("GP_ACTIVITY_LIFECYCLE -> PAUSE: ${activity.javaClass.simpleName} => ${activity.key}")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is GrooveActivity) {
            debug("GP_ACTIVITY_LIFECYCLE -> STOP: ${activity.javaClass.simpleName} => ${activity.key}")
            // Once the reference is cleared, onStopApplication finds no current activity, so it
            // skips hideUI and treats the app as not going foreground.
            application.clearActivityReference(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        if (activity is GrooveActivity) {
            debug("GP_ACTIVITY_LIFECYCLE -> RESUME: ${activity.javaClass.simpleName} => ${activity.key}")
            // This is the only place the current activity is set, so the activity resumed most
            // recently is the one onStopApplication uses.
            application.setCurrentActivity(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is GrooveActivity) {
            debug("GP_ACTIVITY_LIFECYCLE -> DESTROY: ${activity.javaClass.simpleName} => ${activity.key}")
            application.clearActivityReference(activity)
        }
    }

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------


    // ------------------------------------------------------------------------
    // region APPLICATION LIFECYCLE
    // ------------------------------------------------------------------------

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateApplication() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartApplication() {
        val loadingRequired = isLoadingRequired()

        CrashLogger.log("App lifecycle. Event.ON_START. Loading required: $loadingRequired")

        if (loadingRequired) {
            // Clearing the flag here means a second start without another stop in between does not
            // trigger goesBackground again.
            isInBackground = false
            AppLoader.goesBackground()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopApplication() {
        CrashLogger.log("App lifecycle. Event.ON_STOP.")
        // Defaults to false, so with no current activity the state is saved whenever AppLoader and
        // the preset are loaded.
        var isGoingForeground = false
        application.getCurrentActivity()?.let { activity ->
            isGoingForeground = activity.isGoingForeground()
            activity.hideUI()
        }

        // Read once before stopAudio, so the same value decides whether stopEngine runs after the
        // save step.
        val engineStarted = pdController.isEngineStarted()

        if (engineStarted) {
            pdController.stopAudio()
        }

        // State is saved only when the activity is not going foreground, AppLoader reports loaded
        // and a preset is loaded. An active recording flag is cleared before the save.
        if (!isGoingForeground && AppLoader.isLoaded()) {
            if (application.isPresetLoaded()) {
                if (recordController.getRecordingStarted()) {
                    recordController.setRecordingStarted(false)
                }
                application.saveStateToSharedPreferences()
            }
        }

        if (engineStarted) {
            pdController.stopEngine()
        }

        // Set on every stop, whether or not state was saved, after the engine is stopped and
        // before AppLoader.stop.
        isInBackground = true
        AppLoader.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyApplication() {
        // Application teardown is left entirely to the application's own onDestroy.
        application.onDestroy()
    }

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------
}
