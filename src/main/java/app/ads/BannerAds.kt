/*
 * ads is always an AdMob banner provider, and AdsManager reads adsProvider to pick its branch.
 */
package app.ads

import ads.admob.AdMobBannerProvider
import com.lanlanex.groovepads.framework.activity.GrooveActivity

class BannerAds(private val activity: GrooveActivity, val adsProvider: AdProvider) :
    org.jetbrains.anko.AnkoLogger {
    val ads = AdMobBannerProvider(activity)

    fun showBanner() { }
}
