package com.lanlanex.groovepads.common.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import app.network.NetworkListener
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

/**
 * Answers whether the device has a network connection, and tells its listeners when that changes.
 * The application hands itself over once at start (checkConnection); until then there is no
 * connection to ask about, so none is reported.
 */
object NetworkConnectionManager : AnkoLogger {

    /**
     * This stays null until checkConnection runs, and every check reads it.
     */
    private var connectivityManager: ConnectivityManager? = null
    private val listeners = mutableListOf<NetworkListener>()

    /**
     * Both events only trigger a fresh read of the active network; the Network passed in is not
     * used.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = notifyListeners()
        override fun onLost(network: Network) = notifyListeners()
    }

    /**
     * This is false while checkConnection has not run, or when no network is active and connected.
     */
    val isNetworkConnectionAvailable: Boolean
        get() = connectivityManager?.activeNetworkInfo?.isConnected == true

    fun isNetworkAvailable(): Boolean = isNetworkConnectionAvailable

    fun checkConnection(application: Application) {
        // A repeat call first drops the old registration, so the callback is never registered
        // twice.
        connectivityManager?.unregisterNetworkCallback(callback)
        connectivityManager = application.getSystemService(ConnectivityManager::class.java).also {
            it.registerDefaultNetworkCallback(callback)
        }
        info("GP_NETWORK -> available: $isNetworkConnectionAvailable")
    }

    fun addListener(listener: NetworkListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        val available = isNetworkConnectionAvailable
        info("GP_NETWORK -> available: $available")
        // The loop runs over a copy, so a listener may add or remove listeners while it is being
        // notified.
        listeners.toList().forEach { it.onNetworkStateChanged(available) }
    }
}
