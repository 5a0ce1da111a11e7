/*
 * Configures ads for the pattern screen: banners load on resume rather than on create, and
 * interstitial and rewarded ads do not load on create.
 */
package app.pattern.clone

import app.activity.config.dsl.AdsConfigBuilder
import com.lanlanex.groovepads.activity.pattern.PatternActivity
import app.activity.config.dsl.setLoadBannerOnCreate
import app.activity.config.dsl.setLoadBannerOnResume
import app.activity.config.dsl.setLoadInterstitialOnCreate
import app.activity.config.dsl.setLoadRewardedOnCreate
import app.activity.config.dsl.setBannerLayoutProvider
import app.activity.config.dsl.setBannerUnitIDProvider
import app.activity.config.dsl.setInterstitialsUnitIDProvider
import app.activity.config.dsl.setRewardedUnitIDProvider

internal class AdsConfigurator(private val owner: ActivityConfigScope) : (AdsConfigBuilder) -> Unit {

	override fun invoke(builder: AdsConfigBuilder) {
		builder.apply {
			setLoadBannerOnCreate(false)
			setLoadBannerOnResume(true)
			setLoadInterstitialOnCreate(false)
			setLoadRewardedOnCreate(false)

			// Each provider is a lambda, so owner.activity is read only when the builder asks for
			// the layout or the unit ID, not when this configurator runs.
			setBannerLayoutProvider {
				owner.activity.bannerLayout
			}
			admob {
				setBannerUnitIDProvider {
					PatternActivity.bannerAdUnitId(owner.activity, "ca-app-pub-0000000000000000/0000000000")
				}
				setInterstitialsUnitIDProvider { "" }

				setRewardedUnitIDProvider { "" }
			}
		}
	}

}
