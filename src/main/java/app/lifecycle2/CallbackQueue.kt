package app.lifecycle2

class CallbackQueue {
    /**
     * A mutable list holding callbacks in insertion order, duplicates allowed.
     */
    val callbacks = mutableListOf<() -> Unit>()
}
