package com.lanlanex.groovepads.common.dialog

import android.app.Activity
import android.app.AlertDialog
import com.lanlanex.groovepads.app.GrooveApplication

/** Builds the app's dialogs; one instance, bound in the service registry. */
class DialogFactory {

    /** Asks whether the unsaved changes may be dropped; [onDiscard] runs only on yes. */
    fun confirmDiscardChanges(activity: Activity, onDiscard: () -> Unit) {
        // Cancel, back or any other dismissal closes the dialog without running onDiscard.
        AlertDialog.Builder(activity)
            .setMessage("Discard unsaved changes?")
            .setPositiveButton("Discard") { _, _ -> onDiscard() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** After a consent switch in the drawer: the app applies the stored consents to Firebase again. */
    fun refresh(activity: Activity) = (activity.application as GrooveApplication).setupFirebase()
}
