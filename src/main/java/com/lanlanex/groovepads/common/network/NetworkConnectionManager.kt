package com.lanlanex.groovepads.common.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network

/**
 * Whether the device has a network connection: checked when the application starts and kept up to
 * date by the system's default network callback.
 */
object NetworkConnectionManager {

    @Volatile
    var isNetworkConnectionAvailable: Boolean = false
        private set

    fun isNetworkAvailable(): Boolean = isNetworkConnectionAvailable

    fun checkConnection(application: Application) {
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java) ?: return
        @Suppress("DEPRECATION")
        isNetworkConnectionAvailable = connectivityManager.activeNetworkInfo?.isConnected == true
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isNetworkConnectionAvailable = true
            }

            override fun onLost(network: Network) {
                isNetworkConnectionAvailable = false
            }
        })
    }
}
