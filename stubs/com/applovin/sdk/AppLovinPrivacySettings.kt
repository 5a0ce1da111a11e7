// Stand-in for the AppLovin SDK's AppLovinPrivacySettings (applovin-sdk, not served here): the
// consent given is kept in a plain field (null until set).
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {

    var userConsent: Boolean? = null
        private set

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
        userConsent = hasUserConsent
    }
}
