package com.lanlanex.groovepads.common.dialog

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Closes [dialog] when the screen that shows it is destroyed, so the dialog does not outlive its
 * window. Lifecycle calls it through DialogLifecycleObserver_LifecycleAdapter.
 */
class DialogLifecycleObserver(private val dialog: Dialog) : LifecycleObserver {

    /**
     * This runs even if the dialog was already closed by its button; dismiss then has no effect.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = dialog.dismiss()
}
