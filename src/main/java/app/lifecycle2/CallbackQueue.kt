package app.lifecycle2

class CallbackQueue {
    /**
     * A mutable list holding callbacks in insertion order, duplicates allowed.
     */
    val callbacks = mutableListOf<() -> Unit>()

    fun registerCallback(callback: () -> Unit) {
        callbacks.add(callback)
    }

    /** Runs every callback in order; they stay registered for the next manual resume. */
    fun invokeCallbacks() {
        callbacks.toList().forEach { it() }
    }
}
