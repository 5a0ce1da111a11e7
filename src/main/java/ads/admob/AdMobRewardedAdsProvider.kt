/*
 * Loads one AdMob rewarded ad at a time, with up to rewardedAdsFallbacks attempts, and shows it
 * with caller callbacks. createAndLoad starts a chain, and createAndLoadIteration continues it
 * from each failure callback. The chain ends on the first loaded ad, or after the last failure,
 * which is reported through loadFailedListener. loadingRewardedAdsInProgress keeps a second chain
 * from starting, and rewardedLoadedAd holds the ready ad until it is shown. After the ad closes or
 * fails to show, the ad is cleared and loading of the next one starts.
 */
package ads.admob

import com.lanlanex.groovepads.ads.AdsError
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent

class AdMobRewardedAdsProvider(
        private val activity: GrooveActivity
) : KoinComponent, AnkoLogger {

    private val adRequestFactory: AdRequestFactory = AdRequestFactory()
    private val adErrorConverter: AdMobErrorConverter = AdMobErrorConverter()

    private val rewardedUnitID: String = activity.admobRewardedAdUnitId

    /**
     * Attempt number within the current chain, reset to 0 whenever a chain starts.
     */
    private var rewardedAdsIndex: Int = 0

    /**
     * With 3, attempts 0, 1 and 2 run; when the index reaches 3 the chain fails.
     */
    private var rewardedAdsFallbacks: Int = 3
    private var rewardedLoadedAd: RewardedAd? = null

    private var loadingRewardedAdsInProgress: Boolean = false

    var loadSuccessListener: (() -> Unit)? = null
    var loadFailedListener: ((AdsError?) -> Unit)? = null

    /**
     * Error from the most recent failed attempt. It is cleared on success or once it has been
     * reported.
     */
    private var lastLoadError: AdsError? = null

    val rewardedAd: RewardedAd?
        get() = rewardedLoadedAd

    fun createAndLoad(callback: (() -> Unit)?) {
        "AD_NETWORK -> AdMob -> createAndLoad [inProgress: $loadingRewardedAdsInProgress]".logD()
        // An ad is already waiting, so nothing is loaded and this callback is never invoked.
        if (rewardedLoadedAd != null) {
            return
        }

        // While a chain runs, a second call is dropped together with its callback.
        if (!loadingRewardedAdsInProgress) {
            rewardedAdsIndex = 0
            loadingRewardedAdsInProgress = true
            createAndLoadIteration(callback)
        }
    }

    private fun createAndLoadIteration(callback: (() -> Unit)?) {
        // Example: three failures take the index from 0 to 3, so the last error goes to
        // loadFailedListener and the flag clears, which lets a new chain start.
        if (rewardedAdsIndex >= rewardedAdsFallbacks) {
            loadFailedListener?.invoke(lastLoadError)
            lastLoadError = null
            loadingRewardedAdsInProgress = false
            return
        }
        "AD_NETWORK -> AdMob -> create and load iteration: $rewardedAdsIndex".logD()
        val rewarded = RewardedAd(activity, rewardedUnitID)
        rewarded.loadAd(adRequestFactory.createAdRequest(), object : RewardedAdLoadCallback() {
            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                "AD_NETWORK -> AdMob -> rewarded add failed to load. Adapter class name: ${rewarded.responseInfo?.mediationAdapterClassName}".logD()
                lastLoadError = adErrorConverter.convertError(errorCode)
                rewardedLoadedAd = null
                rewardedAdsIndex++
                createAndLoadIteration(callback)
            }

            override fun onRewardedAdLoaded() {
                "AD_NETWORK -> AdMob -> rewarded add loaded. Adapter class name: ${rewarded.responseInfo?.mediationAdapterClassName}".logD()
                lastLoadError = null
                rewardedLoadedAd = rewarded
                loadingRewardedAdsInProgress = false
                loadSuccessListener?.invoke()
                callback?.invoke()
            }
        })
    }

    fun showWithCallback(rewardedCallback: (RewardItem) -> Unit, closeCallback: () -> Unit) {
        val rewardedAdCallback = object : RewardedAdCallback() {
            override fun onRewardedAdFailedToShow(errorCode: Int) {
                "AD_NETWORK -> AdMob -> onRewardedAdFailedToShow -> $errorCode".logD()
                rewardedLoadedAd = null
                // As on closing: the next ad loads and the caller is told the ad is gone.
                createAndLoad(null)
                closeCallback.invoke()
            }

            // Clears the ad without loading another; the reload waits for onRewardedAdClosed.
            override fun onUserEarnedReward(reward: RewardItem) {
                "AD_NETWORK -> AdMob -> onUserEarnedReward -> amount: ${reward.amount}, type: ${reward.type}".logD()
                rewardedCallback.invoke(reward)
                rewardedLoadedAd = null
            }

            override fun onRewardedAdClosed() {
                rewardedLoadedAd = null
                createAndLoad(null)
                closeCallback.invoke()
            }
        }

        // With no ad loaded, nothing is shown and neither callback runs.
        rewardedLoadedAd?.show(activity, rewardedAdCallback)
    }

    /** True while a load chain runs, from createAndLoad until an ad loads or the last attempt fails. */
    val isLoading: Boolean
        get() = loadingRewardedAdsInProgress

}
