// Stand-in for Firebase Remote Config (firebase-config, not served here). There is no backend:
// values come from the defaults XML resource (<defaultsMap><entry><key/><value/></entry>...),
// parsed with the app's XmlResourceParser; a fetch activates nothing new. Task-returning calls
// hand back already completed Tasks (play-services-tasks).
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set
    private val defaults = LinkedHashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        setDefaults(resourceId)
        return Tasks.forResult(null)
    }

    /** Replaces the defaults with those of the XML resource. */
    fun setDefaults(resourceId: Int) = replaceDefaults(readDefaults(app.applicationContext.resources.getXml(resourceId)))

    /** Replaces the defaults with these values (what a test may set, there being no backend). */
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        replaceDefaults(values.mapValues { it.value.toString() })
        return Tasks.forResult(null)
    }

    private fun replaceDefaults(values: Map<String, String>) = synchronized(defaults) {
        defaults.clear()
        defaults.putAll(values)
    }

    /** Completes with false: no fetched config exists, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = value(key)?.asString() ?: ""

    fun getLong(key: String): Long = value(key)?.asLong() ?: 0L

    /**
     * Unlike the library, whose getters fall back to 0 or false for a value that does not parse,
     * getLong and getBoolean here throw.
     */
    fun getBoolean(key: String): Boolean = value(key)?.asBoolean() ?: false

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = synchronized(defaults) { defaults.mapValues { FirebaseRemoteConfigValue(it.value) } }

    private fun value(key: String): FirebaseRemoteConfigValue? =
        synchronized(defaults) { defaults[key] }?.let { FirebaseRemoteConfigValue(it) }

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val entries = LinkedHashMap<String, String>()
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "entry") {
                            key = null
                            value = null
                        }
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) entries[key] = value ?: ""
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return entries
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = FirebaseApp.getInstance().let { app ->
            app.component(FirebaseRemoteConfig::class.java) { FirebaseRemoteConfig(app) }
        }
    }
}
