package app.ads

import com.google.android.gms.ads.rewarded.RewardItem
import com.lanlanex.groovepads.BuildConfig

// The rewarded ad as the presets screen asks for it. AdsManager's own names differ:
// loadRewardedAd only stores the listeners, showRewardedAd starts the load.

/** Whether a rewarded ad is loaded and can be shown now. */
fun AdsManager.isRewardedAdLoaded(): Boolean = isRewardedLoaded()

/** Whether a rewarded ad is being loaded at this moment (false when ads are off). */
val AdsManager.isRewardedAdLoading: Boolean
    get() = BuildConfig.ADS_ENABLED && rewarded.ads.isLoading

/** Sets what runs when the rewarded ad being loaded arrives, or when loading it fails. */
fun AdsManager.setRewardedAdListeners(loadedListener: () -> Unit, failedListener: (AdError?) -> Unit) =
    loadRewardedAd(loadedListener, failedListener)

/** Starts loading a rewarded ad; [loadedCallback], if given, runs once it has loaded. */
fun AdsManager.loadRewardedAd(loadedCallback: (() -> Unit)?) = showRewardedAd(loadedCallback)

/** Shows the loaded rewarded ad: [onReward] runs if the user earns the reward, [callback] when the ad closes. */
fun AdsManager.showRewardedVideoWithReward(onReward: (RewardItem) -> Unit, callback: () -> Unit) =
    showRewardedAdWithReward(onReward, callback)
