/*
 * Builds the three config parts from DSL blocks. ads(), ui() and audio() each run their block on a
 * fresh sub-builder and copy its values into the matching field. A second call replaces that
 * field, so only the last block counts. Setting a configurator property stores the block and runs
 * the same build at once. Reading a part before it is built throws IllegalStateException, because
 * every field is a notNull delegate.
 */
package app.activity.config.dsl

import app.activity.config.AdsConfig
import app.activity.config.AudioConfig
import app.activity.config.UIConfig
import kotlin.properties.Delegates

class ActivityConfigBuilder {

  var adsConfig: AdsConfig by Delegates.notNull()
  var uiConfig: UIConfig by Delegates.notNull()
  var audioConfig: AudioConfig by Delegates.notNull()

  fun ads(block: AdsConfigBuilder.() -> Unit): ActivityConfigBuilder {
    val builder = AdsConfigBuilder().apply(block)
    // Any builder property the block left unset throws here. loadVideoOnCreate feeds the rewarded
    // flag.
    adsConfig = AdsConfig(
      builder.loadBannerOnCreate,
      builder.loadBannerOnResume,
      builder.loadInterstitialOnCreate,
      builder.loadVideoOnCreate,
      builder.bannerLayoutProvider,
      builder.admobConfig,
    )
    return this
  }

  fun ui(block: UIConfigBuilder.() -> Unit): ActivityConfigBuilder {
    val builder = UIConfigBuilder().apply(block)
    uiConfig = UIConfig(builder.containerView, builder.addToRegister)
    return this
  }

  fun audio(block: AudioConfigBuilder.() -> Unit): ActivityConfigBuilder {
    val builder = AudioConfigBuilder().apply(block)
    audioConfig = AudioConfig(builder.audioPlay)
    return this
  }

  // MainActivity sets its three configurators as properties: the ads, the ui and the audio block.

  var adsConfigurator: AdsConfigBuilder.() -> Unit = {}
    set(value) { field = value; ads(value) }

  var uiConfigurator: UIConfigBuilder.() -> Unit = {}
    set(value) { field = value; ui(value) }

  var audioConfigurator: AudioConfigBuilder.() -> Unit = {}
    set(value) { field = value; audio(value) }

}
