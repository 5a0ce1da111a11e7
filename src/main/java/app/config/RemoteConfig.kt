package app.config

import com.lanlanex.groovepads.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

/**
 * Every call goes through the FirebaseRemoteConfig singleton, so all instances of this class share
 * one config.
 */
class RemoteConfig : AnkoLogger {

    /**
     * Starts the fetch and returns at once; values read straight after this may still be the
     * earlier activated ones or the defaults.
     */
    fun fetchAndActivate() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * A key missing from both the backend and the defaults yields the library's static default,
     * such as 0, an empty string or false.
     */
    fun getLong(key: ConfigKey): Long {
        return FirebaseRemoteConfig.getInstance().getLong(key.value)
    }

    fun getString(key: ConfigKey): String {
        return FirebaseRemoteConfig.getInstance().getString(key.value)
    }

    fun getBoolean(key: ConfigKey): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(key.value)
    }

    /**
     * Settings and defaults are set before the fetch so the fetch honours the interval and reads
     * have a fallback.
     */
    fun setup() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings(ConfigInitializer)

        // Initialize FirebaseRemoteConfig with your customized settings.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Save your in-app defaults for Remote Config parameters.
        // Note that these values are used only when your app has never been connected to the
        // Remote Config backend, before your app can fetch parameter values from the Remote Config
        // backend and store them in the current activated config, Remote Config always returns
        // these defaults.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Start fetching the latest values of your in-app config parameters from the Remote Config backend
        // and make them available.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            info { "GP_REMOTE_CONFIG -> remote config fetched: ${task.isSuccessful}" }
            // Logs every activated value, listing values without their keys.
            info { "GP_REMOTE_CONFIG -> all: ${(remoteConfig.all.map { it.value.asString() })}" }
        }
    }
}
