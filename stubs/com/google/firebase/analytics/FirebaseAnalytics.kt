// Stand-in for Firebase Analytics (firebase-analytics, not served here): nothing is sent; while
// collection is enabled, events, the current screen and user properties are kept in plain fields.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp

class FirebaseAnalytics private constructor() {

    var collectionEnabled: Boolean = true
        private set

    /** Events logged while collection was enabled, oldest first: name and parameters. */
    val events = mutableListOf<Pair<String, Bundle?>>()
    var currentScreen: String? = null
        private set
    var currentScreenClass: String? = null
        private set
    val userProperties = mutableMapOf<String, String?>()

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) events.add(name to params)
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        if (!collectionEnabled) return
        currentScreen = screenName
        currentScreenClass = screenClassOverride ?: activity.javaClass.simpleName
    }

    fun setUserProperty(name: String, value: String?) {
        if (collectionEnabled) userProperties[name] = value
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            FirebaseApp.initializeApp(context).component(FirebaseAnalytics::class.java) { FirebaseAnalytics() }
    }
}
