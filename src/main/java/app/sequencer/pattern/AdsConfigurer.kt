/*
 * Configures ads through an AdsConfigBuilder. It turns off banner, interstitial and rewarded
 * loading on create, and banner loading on resume. It supplies a banner layout provider and gives
 * the admob block three NoOpProvider values as unit-ID providers.
 */
package app.sequencer.pattern

import app.activity.config.dsl.AdsConfigBuilder
import unnamed.NoOpProvider
import app.activity.config.dsl.setLoadBannerOnCreate
import app.activity.config.dsl.setLoadBannerOnResume
import app.activity.config.dsl.setLoadInterstitialOnCreate
import app.activity.config.dsl.setLoadRewardedOnCreate
import app.activity.config.dsl.setBannerLayoutProvider
import app.activity.config.dsl.setBannerUnitIDProvider
import app.activity.config.dsl.setInterstitialsUnitIDProvider
import app.activity.config.dsl.setRewardedUnitIDProvider

object AdsConfigurer : (AdsConfigBuilder) -> Unit {
    override fun invoke(builder: AdsConfigBuilder) {
        builder.setLoadBannerOnCreate(false)
        builder.setLoadBannerOnResume(false)
        builder.setLoadInterstitialOnCreate(false)
        builder.setLoadRewardedOnCreate(false)
        // The layout provider always answers null instead of a layout.
        builder.setBannerLayoutProvider { null }
        builder.admob {
            setBannerUnitIDProvider(NoOpProvider.ZERO)
            setInterstitialsUnitIDProvider(NoOpProvider.ONE)
            setRewardedUnitIDProvider(NoOpProvider.TWO)
        }
    }
}
