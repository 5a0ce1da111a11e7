/*
 * Base fragment that injects shared event, dialog and snackbar services through Koin and ties its
 * event registrations to its own lifetime. Its event context ID comes from EventContextBase, given
 * the concrete subclass's simple class name. onViewCreated captures the application from the host
 * activity, onResume forwards to the subclass's resume, and onDestroy removes the events
 * registered for this context.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.app.pd.EventContext
import com.lanlanex.groovepads.app.pd.EventContextBase
import com.lanlanex.groovepads.app.pd.EventController
import com.lanlanex.groovepads.common.dialog.DialogFactory
import com.lanlanex.groovepads.common.toast.SnackbarFactory
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.framework.lifecycle.LifecycleWithPDOwner
import com.lanlanex.groovepads.framework.lifecycle.ResumeActions
import org.jetbrains.anko.AnkoLogger
import org.koin.android.ext.android.inject

abstract class GrooveFragment : Fragment(), LifecycleWithPDOwner, AnkoLogger, EventContext {

    /**
     * Set only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: GrooveApplication
    override val eventContextId: String by EventContextBase(javaClass::getSimpleName)

    val eventController: EventController by inject()

    val dialogFactory: DialogFactory by inject()

    val snackbarFactory: SnackbarFactory by inject()

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy and clears the controller's entries keyed to this
        // fragment.
        eventController.removeAllForContext(this)
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not a GrooveActivity.
        application = (activity as GrooveActivity).application as GrooveApplication
    }

    abstract fun resume()

    val resumeActions = ResumeActions()

    override fun addAfterManualResume(action: () -> Unit) {
        // Nothing in this class runs or clears these callbacks.
        resumeActions.callbacks.add(action)
    }

}
