/*
 * Configures the AdMob ad units: the banner unit ID comes from a provider resolved on demand, and
 * the interstitial and rewarded providers are fixed shared instances.
 */
package app.main.pager

import unnamed.NullReturningAction
import app.activity.config.dsl.setRewardedUnitIDProvider
import app.activity.config.dsl.setInterstitialsUnitIDProvider
import app.activity.config.dsl.setBannerUnitIDProvider
import app.activity.config.dsl.AdmobConfigBuilder

class AdBuilderConfigurator(val owner: AdOptionsConfigurator) : (AdmobConfigBuilder) -> Unit {

    override fun invoke(admobConfig: AdmobConfigBuilder) {
        // The provider keeps this configurator so it can reach the activity when the ID is
        // requested.
        admobConfig.setBannerUnitIDProvider(LoadBannerAd(this))
        admobConfig.setInterstitialsUnitIDProvider(NullReturningAction.ZERO_INSTANCE)
        admobConfig.setRewardedUnitIDProvider(NullReturningAction.ONE_INSTANCE)
    }
}
