// Stand-in for Google Mobile Ads' RewardedAdCallback (play-services-ads 19, not served here).
package com.google.android.gms.ads.rewarded

abstract class RewardedAdCallback {
    open fun onRewardedAdOpened() {}
    open fun onRewardedAdClosed() {}
    abstract fun onUserEarnedReward(reward: RewardItem)
    open fun onRewardedAdFailedToShow(errorCode: Int) {}
}
