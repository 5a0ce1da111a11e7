package app.recording.list

import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.lanlanex.groovepads.common.toast.SnackbarFactory

/** Shows a short snackbar with the text on the given layout. */
fun SnackbarFactory.showSnackbar(layout: ViewGroup, text: String) {
    // LENGTH_SHORT with no action: the snackbar hides itself after a short time.
    Snackbar.make(layout, text, Snackbar.LENGTH_SHORT).show()
}
