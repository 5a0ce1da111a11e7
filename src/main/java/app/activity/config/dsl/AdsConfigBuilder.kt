/*
 * Collects the ad flags, the banner layout provider and the Admob settings for
 * ActivityConfigBuilder.ads() to copy. Every property must be set before that call.
 */
package app.activity.config.dsl

import android.view.ViewGroup
import app.activity.config.AdmobConfig
import kotlin.properties.Delegates

class AdsConfigBuilder {

  var loadBannerOnCreate: Boolean by Delegates.notNull()

  var loadBannerOnResume: Boolean by Delegates.notNull()

  var loadInterstitialOnCreate: Boolean by Delegates.notNull()

  /**
   * Copied into AdsConfig.loadRewardedOnCreate.
   */
  var loadVideoOnCreate: Boolean by Delegates.notNull()

  var bannerLayoutProvider: () -> ViewGroup by Delegates.notNull()

  var admobConfig: AdmobConfig by Delegates.notNull()

  fun admob(block: AdmobConfigBuilder.() -> Unit): AdsConfigBuilder {
    val builder = AdmobConfigBuilder().apply(block)
    // The provider lambdas are stored without being called. An unset provider throws here.
    admobConfig = AdmobConfig(
      builder.bannerUnitIDProvider,
      builder.interstitialsUnitIDProvider,
      builder.rewardedUnitIDProvider,
    )
    return this
  }
}
