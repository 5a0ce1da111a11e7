/*
 * Reports events and screen views to Firebase Analytics through one instance taken from the given
 * context. Events put the id and value under the standard item id and item name keys.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class AnalyticsTracker(context: Context) : AnkoLogger {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(event: AnalyticsEvent, id: String, value: String) {
        val bundle = Bundle().apply {
            putString("item_id", id)
            putString("item_name", value)
        }
        firebaseAnalytics.logEvent(event.label, bundle)
    }

    fun logScreen(activity: Activity, fragment: Class<out Fragment>) {
        info { StringBuilder().append("GP_ANALYTICS -> log screen -> ").append(fragment.simpleName).toString() }
        // The fragment class's simple name serves as both the screen name and the screen class
        // name.
        firebaseAnalytics.setCurrentScreen(activity, fragment.simpleName, fragment.simpleName)
    }
}
