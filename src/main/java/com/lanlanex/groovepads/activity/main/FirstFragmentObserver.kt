/*
 * Observes a lifecycle and, on the first ON_RESUME only, shows PadsFragment through the main
 * activity's fragment navigator and refreshes its ads. The constructed flag keeps later resumes
 * from repeating this.
 */
package com.lanlanex.groovepads.activity.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import app.main.pager.MainFragmentPagerAdapter
import org.jetbrains.anko.AnkoLogger

internal class FirstFragmentObserver(val onFirstPageConstructListener: MainFragmentPagerAdapter.OnFirstPageConstructListener) :
    LifecycleObserver, AnkoLogger {

    var constructed = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // The cast below requires the listener to be a MainActivity.FirstPageListener; any other
        // type throws ClassCastException on the first resume.
        if (!constructed) {
            (onFirstPageConstructListener as MainActivity.FirstPageListener).mainActivity
                .fragmentNavigator
                .showFragment(onFirstPageConstructListener.mainActivity, PadsFragment::class.java)

            onFirstPageConstructListener.mainActivity.adsManager.refresh()

            constructed = true
        }
    }
}
