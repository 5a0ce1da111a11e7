// Stand-in for the AppLovin SDK's AppLovinSdk (applovin-sdk, not served here): no SDK starts; that it
// was initialised is kept in a plain field.
package com.applovin.sdk

import android.content.Context

object AppLovinSdk {

    var initialized: Boolean = false
        private set

    @JvmStatic
    fun initializeSdk(context: Context) {
        initialized = true
    }
}
