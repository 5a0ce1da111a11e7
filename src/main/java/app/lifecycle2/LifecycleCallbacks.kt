package app.lifecycle2

import androidx.lifecycle.LifecycleObserver

/**
 * Adds registration of no-argument callbacks to what LifecycleObserver requires.
 */
interface LifecycleCallbacks : LifecycleObserver {
    fun register(callback: () -> Unit)
}
