package com.lanlanex.groovepads.activity.presets

import com.lanlanex.groovepads.framework.activity.GrooveActivity

/**
 * Tells the user the presets screen is offline: presets not on the device can be neither previewed
 * nor downloaded until the connection is back.
 */
object NoConnectionNotifier {
    /**
     * The notice is anchored to the activity's root layout, and the factory shows it as a short
     * snackbar, so nothing has to dismiss it.
     */
    fun show(activity: GrooveActivity) =
        activity.snackbarFactory.show(activity.rootLayout(), "No network connection: presets can't be previewed or downloaded")
}

/** The presets screen's offline notice. */
val PresetsActivity.noConnectionNotifier: NoConnectionNotifier
    get() = NoConnectionNotifier
