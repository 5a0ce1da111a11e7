/*
 * Runs app startup through the Boots library. start resets the shared executor and Boots,
 * registers bootables chosen by StartType, and boots them all, with BootReportListener handling
 * the outcome. The listener set through setFinishListener hears only about a successful boot, and
 * stop clears it and marks the boot state stopped. The loading-state queries delegate to
 * BootStateHolder.instance.
 */
package app.lifecycle

import android.os.Handler
import app.analytics.AnalyticsState
import app.startup.StartupConfigChecker
import app.startup.StartupStage
import com.agoda.boots.Boots
import com.agoda.boots.Configuration
import com.agoda.boots.Key
import com.agoda.boots.Logger
import com.agoda.boots.logger.AndroidLogger
import com.lanlanex.groovepads.app.GrooveApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.AnkoLogger
import java.util.concurrent.Executors

object AppLoader : AnkoLogger {

    /**
     * A single-shot receiver: BootReportListener calls it on success and then sets it to null, and
     * stop clears it as well.
     */
    var loadingFinishListener: LoadingFinishListener? = null

    fun setFinishListener(loadingFinishListener: LoadingFinishListener) {
        this.loadingFinishListener = loadingFinishListener
    }

    fun stop() {
        loadingFinishListener = null
        BootStateHolder.instance.markStopped()
    }

    fun goesBackground() {
        BootStateHolder.instance.goesBackground()
    }

    fun isGoingForeground(): Boolean = BootStateHolder.instance.isGoingForeground()

    fun isLoaded(): Boolean = BootStateHolder.instance.isLoaded()

    private val executor = ForegroundExecutor()

    fun start(application: GrooveApplication, startType: StartType) {
        val message = "Start application type: $startType"
        if (AnalyticsState.enabled) {
            FirebaseCrashlytics.getInstance().log(message)
        }
        logInfo("CRASH_LOG -> $message")
        StartupConfigChecker.validateConfig(StartupStage.LOADER_START)

        // Drops callbacks posted during an earlier run, then swaps in a handler bound to the
        // calling thread's looper.
        executor.handler.removeCallbacksAndMessages(null)
        executor.handler = Handler()

        // shutdown lets tasks from the earlier run finish but accepts no new ones, and a fresh
        // cached pool serves this run.
        executor.executorService.shutdown()
        executor.executorService = Executors.newCachedThreadPool()

        // Clears Boots state left by an earlier start before a new configuration and set of
        // bootables is registered.
        Boots.reset()

        BootStateHolder.instance.markStarted()
        // The configurator is a (Boots) -> Unit handed to Boots, and its invoke registers the
        // bootables and starts the boot.
        Boots(BootsConfigurator(startType, application))
    }

    class BootsConfigurator(
        private val startType: StartType,
        private val application: GrooveApplication
    ) :
        (Boots) -> Unit {

        /**
         * The configuration routes boot work through the shared executor reset in start, enables
         * strict mode and logs only at ERROR level.
         */
        override operator fun invoke(boots: Boots) {
            // create custom boots configuration, with custom error reporter, logger, etc.
            val configuration = Configuration.Builder()
                .setReporter(BootReporter())
                .setExecutor(executor)
                .setLogger(AndroidLogger(Logger.Level.ERROR))
                .setStrictMode(true)
                .build()

            with(Boots) {
                configure(configuration)
                // Both paths load the engine first. INIT adds the core and last-preset bootables,
                // while FOREGROUND adds core, preferences and a resume step that restarts audio
                // and reloads the current activity.
                when (startType) {
                    StartType.INIT -> {
                        // start regular init
                        add(LoadEngine())
                        add(InitCoreBootable(this@BootsConfigurator, application))
                        add(InitServicesBootable(this@BootsConfigurator, application))
                    }
                    StartType.FOREGROUND -> {
                        // start load groovepads on foreground
                        add(LoadEngine())
                        add(ForegroundCoreBootable(this@BootsConfigurator, application))
                        add(ForegroundServicesBootable(this@BootsConfigurator, application))
                        add(ForegroundResumeBootable(this@BootsConfigurator, application))
                    }
                }

                // Key.all() boots every bootable registered above, and success or failure goes to
                // BootReportListener.
                boot(key = Key.all(), listener = BootReportListener())
            }
        }
    }
}

/** Read as a property by the screens. */
val AppLoader.isGoingForeground: Boolean
    get() = isGoingForeground()
