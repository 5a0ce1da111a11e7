// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads 19, not served here): shows nothing.
// loadAd answers onRewardedAdLoaded; show answers onRewardedAdOpened, onUserEarnedReward (one
// "reward", since no ad unit setup is read) and onRewardedAdClosed; all on the main looper.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.ResponseInfo

class RewardedAd(context: Context, val adUnitId: String) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var shown = false

    var isLoaded: Boolean = false
        private set
    var request: AdRequest? = null
        private set

    /** Set once an ad is loaded; the ads come from the AdMob network itself. */
    var responseInfo: ResponseInfo? = null
        private set

    val rewardItem: RewardItem = object : RewardItem {
        override val type = "reward"
        override val amount = 1
    }

    fun loadAd(request: AdRequest, callback: RewardedAdLoadCallback) {
        this.request = request
        // Loading never fails here, where the real ad can fail to load.
        mainHandler.post {
            isLoaded = true
            responseInfo = ResponseInfo(AdMobAdapter::class.java.name)
            callback.onRewardedAdLoaded()
        }
    }

    /** An ad shows once; showing it again, or before it loaded, fails to show. */
    fun show(activity: Activity, callback: RewardedAdCallback) {
        val error = when {
            shown -> ERROR_CODE_AD_REUSED
            !isLoaded -> ERROR_CODE_NOT_READY
            else -> null
        }
        if (error != null) {
            mainHandler.post { callback.onRewardedAdFailedToShow(error) }
            return
        }
        shown = true
        isLoaded = false
        mainHandler.post {
            callback.onRewardedAdOpened()
            callback.onUserEarnedReward(rewardItem)
            // This closes at once, not on dismissal.
            callback.onRewardedAdClosed()
        }
    }

    private companion object {
        const val ERROR_CODE_AD_REUSED = 1
        const val ERROR_CODE_NOT_READY = 2
    }
}
