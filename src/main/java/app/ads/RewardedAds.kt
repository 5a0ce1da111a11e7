/*
 * Wraps the AdMob rewarded provider, which AdsManager reads and configures directly.
 */
package app.ads

import ads.admob.AdMobRewardedAdsProvider
import com.lanlanex.groovepads.framework.activity.GrooveActivity

class RewardedAds(private val activity: GrooveActivity) {
    val ads = AdMobRewardedAdsProvider(activity)
}
