// Stand-in for Google Mobile Ads' MobileAds (play-services-ads 19, not served here): no SDK starts;
// initialize reports completion on the main looper. What it was given is kept in plain fields.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    var initialized: Boolean = false
        private set
    var configuration: RequestConfiguration = RequestConfiguration.Builder().build()
        private set

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        initialized = true
        val status = object : InitializationStatus {}
        // This completes at once and starts no adapters, unlike the real SDK.
        Handler(Looper.getMainLooper()).post { listener?.onInitializationComplete(status) }
    }

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        configuration = requestConfiguration
    }
}
