// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads 19, not served here): shows
// nothing; loadAd answers onAdLoaded and show answers onAdOpened then onAdClosed, on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class InterstitialAd(context: Context) {

    private var unitId: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    var adListener: AdListener? = null
    var isLoaded: Boolean = false
        private set
    var request: AdRequest? = null
        private set
    var shownCount: Int = 0
        private set

    fun setAdUnitId(adUnitId: String?) {
        unitId = adUnitId
    }

    fun loadAd(request: AdRequest) {
        checkNotNull(unitId) { "The ad unit ID must be set on InterstitialAd before loadAd is called." }
        this.request = request
        // Loading never fails here, unlike the real ad.
        mainHandler.post {
            isLoaded = true
            adListener?.onAdLoaded()
        }
    }

    /** An ad that is not loaded is not shown. */
    fun show() {
        if (!isLoaded) return
        isLoaded = false
        shownCount++
        mainHandler.post {
            adListener?.onAdOpened()
            // This closes at once, where real ads close when dismissed.
            adListener?.onAdClosed()
        }
    }
}
