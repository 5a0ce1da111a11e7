/*
 * Holds the ads, UI and audio settings as one mutable value.
 */
package app.activity.config

data class ActivityConfig(
  var adsConfig: AdsConfig,
  var uiConfig: UIConfig,
  var audioConfig: AudioConfig,
)
