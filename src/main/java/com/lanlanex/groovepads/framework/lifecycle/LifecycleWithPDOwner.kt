package com.lanlanex.groovepads.framework.lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle owner (screen or fragment) that also runs actions after a manual resume, i.e. after
 * the app was reloaded in the foreground and the screen's resume work ran again.
 */
interface LifecycleWithPDOwner : LifecycleOwner {

    /**
     * Actions wait for a manual resume, not the ordinary lifecycle resume.
     */
    fun addAfterManualResume(action: () -> Unit)

    /** Frame tasks register their restart under this name; it is the same queue. */
    fun register(callback: () -> Unit) = addAfterManualResume(callback)
}
