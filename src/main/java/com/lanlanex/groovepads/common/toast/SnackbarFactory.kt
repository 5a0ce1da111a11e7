package com.lanlanex.groovepads.common.toast

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Builds the app's snackbars; one instance, bound in the service registry. */
class SnackbarFactory {

    /** A short message at the bottom of the screen that holds the view. */
    fun show(view: View, message: String) {
        // Snackbar.make searches up from the view for a parent to show in, so any view on the
        // screen will do.
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
