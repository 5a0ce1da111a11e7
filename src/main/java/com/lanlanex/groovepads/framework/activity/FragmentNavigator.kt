package com.lanlanex.groovepads.framework.activity

import androidx.fragment.app.Fragment

/** Records which fragment a screen shows and logs it as the screen's analytics page. */
class FragmentNavigator {
    /**
     * Null until the first showFragment call, which alone sets it.
     */
    var current: Class<out Fragment>? = null
        private set

    fun showFragment(activity: GrooveActivity, fragment: Class<out Fragment>) {
        current = fragment
        activity.analytics.logScreen(activity, fragment)
    }
}
