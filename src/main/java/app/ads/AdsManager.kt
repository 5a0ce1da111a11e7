/*
 * Routes an activity's ad requests to AdMob banner, interstitial and rewarded providers, and every
 * call does nothing unless BuildConfig.ADS_ENABLED is set. For rewarded ads, loadRewardedAd only
 * stores the success and failure listeners on the provider, and clearRewardCallbacks sets both
 * back to null.
 */
package app.ads

import ads.admob.admobInterstitialsAdUnitId
import ads.admob.createBanner
import ads.admob.loadBanner
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem

class AdsManager(private val activity: GrooveActivity) : org.jetbrains.anko.AnkoLogger {
    /**
     * Fixed to AdMob, so each when below takes its AdMob branch.
     */
    private val provider = AdProvider.AdMob

    val banner = BannerAds(activity, provider)
    private val interstitial = InterstitialAds(activity, provider)
    val rewarded = RewardedAds(activity)

    /**
     * Returns false when ads are disabled or no rewarded ad exists yet; otherwise it reports the
     * ad's isLoaded flag.
     */
    fun isRewardedLoaded(): Boolean {
        if(BuildConfig.ADS_ENABLED)
            rewarded.ads.rewardedAd.apply {
                if(this != null) {
                    return isLoaded
                }
            }

        return false
    }

    fun clearRewardCallbacks() {
        if(BuildConfig.ADS_ENABLED) {
            rewarded.ads.loadSuccessListener = null
            rewarded.ads.loadFailedListener = null
        }
    }

    fun initAds() {
        if(BuildConfig.ADS_ENABLED)
            AdsInitializer.init(activity)
    }

    fun showAds() {
        if(BuildConfig.ADS_ENABLED) {
            banner.showBanner()
            interstitial.showInterstitial()
        }
    }

    fun loadBanner(sandbox: Boolean = false) {
        if(BuildConfig.ADS_ENABLED) {
            when (banner.adsProvider) {
                AdProvider.AdMob -> banner.ads.loadBanner(
                    {
                        // Loads the banner once more in sandbox mode, without a further callback
                        banner.ads.loadBanner(null, true)
                    },
                    sandbox
                )
            }
        }
    }

    fun createInterstitial() {
        if(BuildConfig.ADS_ENABLED) {
            when (interstitial.adsProvider) {
                AdProvider.AdMob -> {
                    // Replaces any earlier interstitial with a fresh one, built on the provider's
                    // activity and given the AdMob interstitial unit id; the !! reads the value
                    // assigned on this line.
                    interstitial.ads.loadedAd = InterstitialAd(interstitial.ads.activity)
                    interstitial.ads.loadedAd!!.setAdUnitId(
                        interstitial.ads.activity.admobInterstitialsAdUnitId)

                }
            }
        }
    }

    fun showBanner() {
        if(BuildConfig.ADS_ENABLED) {
            when (banner.adsProvider) {
                AdProvider.AdMob -> banner.ads.createBanner()
            }
        }
    }

    fun loadInterstitial() {
        if(BuildConfig.ADS_ENABLED) {
            when (interstitial.adsProvider) {
                // Unlike createInterstitial, this hands both creation and loading to the provider.
                AdProvider.AdMob -> interstitial.ads.createAndLoadInterstitial()
            }
        }
    }

    fun loadRewardedAd(successListener: () -> Unit, failedListener: (AdError?) -> Unit) {
        if(BuildConfig.ADS_ENABLED) {
            rewarded.ads.loadSuccessListener = successListener
            rewarded.ads.loadFailedListener = failedListener
        }
    }

    /**
     * showCallback is optional and is handed unchanged to the provider's createAndLoad.
     */
    fun showRewardedAd(showCallback: (() -> Unit)? = null) {
        if(BuildConfig.ADS_ENABLED)
            rewarded.ads.createAndLoad(showCallback)
    }

    /**
     * Both callbacks go straight to the provider, and this class keeps neither of them.
     */
    fun showRewardedAdWithReward(rewardedCallback: (RewardItem) -> Unit, closeCallback: () -> Unit) {
        if(BuildConfig.ADS_ENABLED)
            rewarded.ads.showWithCallback(rewardedCallback, closeCallback)
    }
}
