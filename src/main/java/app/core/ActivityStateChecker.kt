/*
 * Reports whether Pd can be resumed: true only when the controller's engine is not ready and the
 * current activity is not going to the foreground, with no current activity counting as not going
 * foreground.
 */
package app.core

import app.pd.engine.PdController
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.app.currentActivity
import com.lanlanex.groovepads.framework.activity.isGoingForeground

class ActivityStateChecker(
    private val application: GrooveApplication,
    private val pdController: PdController
) : org.jetbrains.anko.AnkoLogger {
    fun canResumePd(): Boolean {
        val activityIsGoingForeground = application.currentActivity?.isGoingForeground ?: false
        val engineNotReady = !pdController.isEngineReady()
        return !activityIsGoingForeground && engineNotReady
    }
}
