package app.lifecycle2

import s0.o.l

/**
 * Adds registration of no-argument callbacks to what l requires.
 */
interface LifecycleCallbacks : l {
    fun register(callback: () -> Unit)
}
