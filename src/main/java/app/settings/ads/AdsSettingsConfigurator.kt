/*
 * Implements a function over AdsConfigBuilder that sets the settings screen's ad options. Only the
 * banner is loaded, once on create and not again on resume, while interstitial and rewarded ads
 * are not loaded on create. The banner layout and banner unit ID are lambdas that read the host
 * activity each time the builder calls them, not when invoke runs.
 */
package app.settings.ads

import app.activity.config.dsl.setRewardedUnitIDProvider
import app.activity.config.dsl.setInterstitialsUnitIDProvider
import app.activity.config.dsl.setBannerUnitIDProvider
import app.activity.config.dsl.setBannerLayoutProvider
import app.activity.config.dsl.setLoadRewardedOnCreate
import app.activity.config.dsl.setLoadInterstitialOnCreate
import app.activity.config.dsl.setLoadBannerOnResume
import app.activity.config.dsl.setLoadBannerOnCreate
import com.lanlanex.groovepads.activity.settings.SettingsActivity
import app.activity.config.dsl.AdsConfigBuilder
import unnamed.NullReturningSupplier

/**
 * Ads config: banner loaded on create, AdMob ad-unit providers.
 */
class AdsSettingsConfigurator(
    private val host: SettingsActivity
) : (AdsConfigBuilder) -> Unit {

    override fun invoke(adsConfig: AdsConfigBuilder) {

        adsConfig.setLoadBannerOnCreate(true)
        adsConfig.setLoadBannerOnResume(false)
        adsConfig.setLoadInterstitialOnCreate(false)
        adsConfig.setLoadRewardedOnCreate(false)

        // The lambda reads host.bannerLayout at call time, so the view need not exist yet when
        // invoke runs.
        adsConfig.setBannerLayoutProvider { host.bannerLayout }

        adsConfig.admob {

            setBannerUnitIDProvider {
                // SettingsActivity.debugBannerAdUnit receives the host and a fixed AdMob ID string
                // and decides which ID to return.
                SettingsActivity.debugBannerAdUnit(
                    host,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                )
            }

            // Interstitial and rewarded slots take shared NullReturningSupplier instances rather
            // than lambdas over the host.
            setInterstitialsUnitIDProvider(
                NullReturningSupplier.ZERO_INSTANCE
            )

            setRewardedUnitIDProvider(
                NullReturningSupplier.ONE_INSTANCE
            )
        }
    }

}
