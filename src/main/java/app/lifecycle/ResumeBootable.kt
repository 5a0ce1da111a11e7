/*
 * Restores audio and the visible screen after a boot. When there is a current activity, it starts
 * the PD engine only if that activity's control state is START, then reloads the activity either
 * way. With no current activity, boot does nothing.
 */
package app.lifecycle

import app.activity.config.audio.AudioPlay
import app.lifecycle.BootKeys
import app.pd.engine.PdController
import com.agoda.boots.Bootable
import com.agoda.boots.Key
import com.lanlanex.groovepads.app.GrooveApplication
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.lanlanex.groovepads.app.currentActivity
import com.lanlanex.groovepads.framework.activity.getControlState

open class ResumeBootable(private val application: GrooveApplication) : Bootable(),
    KoinComponent,
    AnkoLogger {

    /**
     * Critical and non-concurrent: as a critical bootable, its failure fails the whole boot.
     */
    override val key: Key.Single = BootKeys.PD_RESUME
    override val isCritical: Boolean = true
    override val isConcurrent: Boolean = false

    /**
     * The Koin inject delegate resolves lazily, so the controller is looked up only when the START
     * branch first uses it.
     */
    private val pdController: PdController by inject()

    override fun boot() {
        application.currentActivity.let { activity ->
            if (activity != null) {
                when (activity.getControlState()) {
                    AudioPlay.START -> pdController.startEngine(application)
                    AudioPlay.STOP -> Unit
                }
                // Runs for both START and STOP, so the screen is refreshed even when audio stays
                // stopped.
                activity.reload()
            }
        }
    }
}
