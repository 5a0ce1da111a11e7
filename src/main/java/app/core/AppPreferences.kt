/*
 * Keeps app settings in the private SharedPreferences file gp.settings: light show switches, the
 * version of the imported presets and several consent flags. The constructor opens the file and,
 * on first run, stores a default for every key in one batch. The getters here fall back to those
 * same defaults when a key is absent.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import app.config.ConfigKey
import app.config.RemoteConfig
import android.app.Application

class AppPreferences(application: Application, val remoteConfig: RemoteConfig) {
    val lightshowDebugKey = "lightshow.debug"
    val startOnProgramPressKey = "lightshow.start_on_program_press"
    val lightshowEnabledKey = "lightshow.enabled"
    val startAnimationKey = "lightshow.startAnimation"
    val presetsVersionKey = "presets.version"
    val personalizedAdsKey = "consent.personalizedAds"
    @JvmField
    val notificationsKey = "consent.notifications"
    @JvmField
    val analyticsKey = "consent.analytics"
    @JvmField
    val crashReportsKey = "consent.crashReports"
    val initializationFinishedKey = "initialization.finished"
    val preferencesName = "gp.settings"

    /**
     * Set in init before any accessor can run; every getter and setter below reads or writes
     * through it.
     */
    lateinit var preferences: SharedPreferences

    val isLightshowEnabled: Boolean
        get() {
            return preferences.getBoolean(lightshowEnabledKey, true)
        }

    val startOnProgramPress: Boolean
        get() = preferences.getBoolean(startOnProgramPressKey, false)

    /**
     * Version of the presets list last imported into the database; -1 before the first import.
     */
    var presetsVersion: Long
        get() = preferences.getLong(presetsVersionKey, -1L)
        set(value) {
            // apply() changes the in-memory value at once and writes to disk in the background, so
            // a read right after already sees the new version.
            preferences.edit().putLong(presetsVersionKey, value).apply()
        }

    init {
        preferences = application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

        // Runs when the finished flag is missing or false. The same batch sets the flag to true,
        // so later constructions leave stored values alone. A run here overwrites any values
        // already held under these keys.
        if (!preferences.contains(initializationFinishedKey) || preferences.getBoolean(initializationFinishedKey, false) == false) {
            preferences.edit()
                .putBoolean(lightshowDebugKey, false)
                .putBoolean(startOnProgramPressKey, false)
                .putBoolean(lightshowEnabledKey, true)
                .putBoolean(startAnimationKey, true)
                .putLong(presetsVersionKey, -1L)
                .putBoolean(consentKey(), false)
                .putBoolean(personalizedAdsKey, false)
                .putBoolean(notificationsKey, true)
                .putBoolean(analyticsKey, true)
                .putBoolean(crashReportsKey, true)
                .putBoolean(initializationFinishedKey, true)
                .apply()
        }
    }

    /**
     * Built again on every call from the two version numbers. For example, policy version 3 and
     * terms version 5 give ppAndTos.consent.ppv-3.tosv-5.
     */
    fun consentKey(): String {
        return "ppAndTos.consent.ppv-${remoteConfig.getLong(ConfigKey.PRIVACY_POLICY_VERSION)}.tosv-${remoteConfig.getLong(ConfigKey.TERMS_OF_SERVICE_VERSION)}"
    }

    fun setPersonalizedAds(enabled: Boolean) {
        preferences.edit().putBoolean(personalizedAdsKey, enabled).apply()
    }

}
