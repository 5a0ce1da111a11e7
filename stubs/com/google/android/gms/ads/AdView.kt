// Stand-in for Google Mobile Ads' AdView (play-services-ads 19, not served here): an empty view that
// shows nothing; loadAd answers onAdLoaded on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    /** The request of the last loadAd. */
    var request: AdRequest? = null
        private set

    fun loadAd(request: AdRequest) {
        check(adSize != null && adUnitId != null) { "The ad size and ad unit ID must be set before loadAd is called." }
        this.request = request
        // This always answers onAdLoaded, where the real AdView can fail to load.
        Handler(Looper.getMainLooper()).post { adListener?.onAdLoaded() }
    }
}
