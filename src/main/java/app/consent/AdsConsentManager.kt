package app.consent

import android.content.Context
import app.core.AppPreferences
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Reads the stored personalised-ads consent; it is off until the user allows it.
 */
class AdsConsentManager : SettingMarker, KoinComponent, AnkoLogger {
    /**
     * Resolved from Koin when the manager is constructed, not on first use.
     */
    private val store: AppPreferences = get()

    fun mobileAdsCanSetPersonalizedAds(): Boolean = store.preferences.getBoolean(store.personalizedAdsKey, false)

    /**
     * Consent lives in the preferences and is read on every call, so there is nothing to fetch.
     */
    fun requestConsentInfoUpdate() {}

    /**
     * Both aliases read the same stored flag.
     */
    fun hasUserConsent(): Boolean = mobileAdsCanSetPersonalizedAds()

    fun isConsentGiven(): Boolean = mobileAdsCanSetPersonalizedAds()

    /** The drawer's personalised-ads switch stores the user's choice. */
    fun setEnabled(context: Context, enabled: Boolean) {
        // apply() writes to disk in the background, but the next read already sees the new value.
        store.preferences.edit().putBoolean(store.personalizedAdsKey, enabled).apply()
    }
}
