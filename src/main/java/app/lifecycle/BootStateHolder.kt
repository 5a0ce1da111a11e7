package app.lifecycle

/**
 * Where the loader stands: IDLE while a boot runs (or before any), LOADED after a successful one,
 * FAILURE after a failed one, BACKGROUND once the app was stopped and FOREGROUND when it came back
 * and the screens must restart it.
 */
class BootStateHolder {

    companion object {
        val instance = BootStateHolder()
    }

    /**
     * Volatile, so a write on one thread is seen by reads on any other.
     */
    @Volatile
    var state: LoaderState = LoaderState.IDLE
        private set

    fun markStarted() {
        state = LoaderState.IDLE
    }

    fun markStopped() {
        state = LoaderState.BACKGROUND
    }

    /**
     * Sets FOREGROUND, which isGoingForeground reports; markStarted puts it back to IDLE.
     */
    fun goesBackground() {
        state = LoaderState.FOREGROUND
    }

    fun onBootSuccess() {
        state = LoaderState.LOADED
    }

    fun onBootFailure() {
        state = LoaderState.FAILURE
    }

    fun isGoingForeground(): Boolean = state == LoaderState.FOREGROUND

    fun isLoaded(): Boolean = state == LoaderState.LOADED
}
