package app.network

/**
 * Told by NetworkConnectionManager when the device gains or loses its network connection.
 */
interface NetworkListener {
    /**
     * Empty default, so implementers override it only where needed.
     */
    fun onNetworkStateChanged(available: Boolean) {}
}
