/*
 * Holds the ad-loading flags, a function that supplies the banner's ViewGroup, and the ad unit ID
 * settings.
 */
package app.activity.config

import android.view.ViewGroup

data class AdsConfig(
  var loadBannerOnCreate: Boolean,
  var loadBannerOnResume: Boolean,
  var loadInterstitialOnCreate: Boolean,
  var loadRewardedOnCreate: Boolean,
  var bannerLayoutProvider: () -> ViewGroup,
  var admobConfig: AdmobConfig,
)
