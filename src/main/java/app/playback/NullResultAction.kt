package app.playback

/**
 * Provider that always returns null.
 */
object NullResultAction : () -> Any? {
    /**
     * Passed where no unit ID is wanted, so the caller gets null on every call.
     */
    override fun invoke(): Any? {
        return null
    }
}
