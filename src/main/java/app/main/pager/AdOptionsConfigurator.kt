/*
 * Sets the general ad loading options. Banners load on resume rather than on create, and
 * interstitial and rewarded ads are not loaded on create. Choosing the banner layout and the AdMob
 * unit settings is left to objects that hold this configurator.
 */
package app.main.pager

import app.activity.config.dsl.setBannerLayoutProvider
import app.activity.config.dsl.setLoadRewardedOnCreate
import app.activity.config.dsl.setLoadInterstitialOnCreate
import app.activity.config.dsl.setLoadBannerOnResume
import app.activity.config.dsl.setLoadBannerOnCreate
import app.activity.config.dsl.AdsConfigBuilder

class AdOptionsConfigurator(val owner: MainAdsConfigurator) : (AdsConfigBuilder) -> Unit {

    /**
     * Wraps the activity so providers can later reach it through owner.activity.
     */
    constructor(activity: com.lanlanex.groovepads.activity.main.MainActivity) : this(MainAdsConfigurator(activity))

    override fun invoke(adsConfig: AdsConfigBuilder) {
        adsConfig.setLoadBannerOnCreate(false)
        adsConfig.setLoadBannerOnResume(true)
        adsConfig.setLoadInterstitialOnCreate(false)
        adsConfig.setLoadRewardedOnCreate(false)
        adsConfig.setBannerLayoutProvider(CurrentLayoutProvider(this))
        adsConfig.admob(AdBuilderConfigurator(this))
    }
}
