/*
 * Starts the Pd audio engine as a critical, concurrent boot step. It stops any service already
 * reported as running, replaces the engine-loaded listener with an empty one, and records audio
 * settings read from PdBase as crash keys. It then binds PdService through the controller's
 * connection and checks that connection's loaded flag every half second. It returns as soon as the
 * flag is set; otherwise it logs a timeout and throws BootFailedException.
 */
package app.lifecycle

import android.content.Context
import android.content.Intent
import com.agoda.boots.Bootable
import com.agoda.boots.Key
import app.pd.engine.EngineLoadedListener
import app.pd.engine.PdController
import app.startup.StartupConfigChecker
import app.startup.StartupStage
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.puredata.android.service.PdService
import org.puredata.core.PdBase
import com.lanlanex.groovepads.app.state.BootFailedException

/**
 * This [Bootable] loads Pd core engine.
 */
open class LoadEngine : Bootable(), KoinComponent, AnkoLogger {
    override val key: Key.Single = BootKeys.ENGINE
    override val isCritical = true
    override val isConcurrent = true
    /**
     * Koin's inject resolves the controller lazily, on its first use inside boot.
     */
    private val pdController by inject<PdController>()

    override fun boot() {
        StartupConfigChecker.validateConfig(StartupStage.LOAD_ENGINE_BOOT)

        log("Engine boot start.")

        // If the service manager reports a running service, the engine is stopped before the
        // listener is replaced and the service is bound again.
        if (pdController.androidServiceManager.isRunning(false)) {
            log("Service is running. Unbind it.")
            pdController.stopEngine()
        }

        pdController.engineLoadedListener = object : EngineLoadedListener {}

        // The same running check and stop call are repeated after the listener swap.
        if (pdController.androidServiceManager.isRunning(false)) {
            log("PdController pdService is running - unbind it.")
            pdController.stopEngine()
        }

        // Each PdBase audio setting is passed to setCrashKey under its own key before the service
        // is bound.
        PdBase.audioImplementation().let { audioImplementation ->
            setCrashKey("audio-implementation", audioImplementation)
        }

        PdBase.implementsAudio().let { implementsAudio ->
            setCrashKey("implements-audio", implementsAudio)
        }

        PdBase.blockSize().let { blockSize ->
            setCrashKey("block-size", blockSize)
        }

        PdBase.suggestSampleRate().let { suggestSampleRate ->
            setCrashKey("suggest-sample-rate-pdbase", suggestSampleRate)
        }

        // 240 checks with 500 ms sleeps allow roughly 120 seconds for the engine to load.
        val maxIterations = 240
        val waitStep = 500L
        var waitIterations = 0
        pdController.connection.apply {
            pdController.application.bindService(Intent(pdController.application, PdService::class.java), this, Context.BIND_AUTO_CREATE)
            // poll until the service connection reports the engine as loaded
            while (waitIterations < maxIterations) {
                if (loaded.get()) {
                    // The apply lambda is inline, so this return leaves boot itself and skips the
                    // timeout log and the throw.
                    return
                } else {
                    waitIterations++
                    try {
                        // The counter is already incremented, so after a failed sleep is passed to
                        // crash, the loop keeps counting toward the limit unless crash throws.
                        Thread.sleep(waitStep)
                    } catch (ex: IllegalArgumentException) {
                        crash(ex)
                    } catch (ex: InterruptedException) {
                        crash(ex)
                    }
                }
            }
            "Waiting for engine timeout (after $maxIterations iterations)".also {
                log(it)
            }
        }
        throw BootFailedException("Engine not loaded")
    }
}
