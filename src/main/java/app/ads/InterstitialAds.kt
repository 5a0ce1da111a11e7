/*
 * Holds an AdMob interstitial provider for the activity, and AdsManager reads adsProvider to pick
 * its branch.
 */
package app.ads

import ads.admob.AdMobInterstitialAdsProvider
import com.lanlanex.groovepads.framework.activity.GrooveActivity

class InterstitialAds(private val activity: GrooveActivity, val adsProvider: AdProvider) :
    org.jetbrains.anko.AnkoLogger {
    val ads = AdMobInterstitialAdsProvider(activity)

    fun showInterstitial() { }
}
