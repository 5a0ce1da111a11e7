/*
 * Holds three functions, each returning an ad unit ID when called.
 */
package app.activity.config

data class AdmobConfig(
  var bannerUnitIDProvider: () -> String,
  var interstitialsUnitIDProvider: () -> String,
  var rewardedUnitIDProvider: () -> String,
)
