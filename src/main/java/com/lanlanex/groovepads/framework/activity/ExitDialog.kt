package com.lanlanex.groovepads.framework.activity

import android.app.Activity
import android.app.AlertDialog

/** Asks before leaving the app from the main screen; on yes runs [onExit], then closes the screen. */
class ExitDialog {
    fun show(activity: Activity, onExit: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("Exit Groove Pads?")
            .setPositiveButton("Exit") { _, _ ->
                onExit()
                // onExit runs before finish(); Cancel has no listener, so it only dismisses the
                // dialog.
                activity.finish()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
