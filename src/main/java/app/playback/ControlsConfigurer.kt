package app.playback

import app.activity.config.dsl.AdsConfigBuilder
import app.activity.config.dsl.loadRewardedOnCreate
import app.music.core.screens.presets.PresetsAdmobBlock

/**
 * Configures ads for the presets screen.
 *
 * Sets up:
 * - BANNER: not loaded on create, loaded on resume
 * - INTERSTITIAL: not loaded on create
 * - REWARDED: loaded on create
 * - Banner container and AdMob unit IDs
 */
class ControlsConfigurer(private val controller: PresetsScreenConfig) : (AdsConfigBuilder) -> Unit {
    override fun invoke(builder: AdsConfigBuilder) {
        builder.loadBannerOnCreate = false
        builder.loadBannerOnResume = true
        builder.loadInterstitialOnCreate = false
        builder.loadRewardedOnCreate = true

        // Provide banner layout
        builder.bannerLayoutProvider = {
            controller.activity.bannerContainer
        }

        // AdMob config
        builder.admobConfig {
            // A bound reference, so wasPlayed is read each time the loader runs, not when the
            // config is built. Banner and rewarded share this gate.
            bannerUnitID(PresetsAdLoader(AdvTypes.BANNER, this))

            // No interstitial unit ID
            interstitialUnitID(NullResultAction)

            rewardedUnitID(PresetsAdLoader(AdvTypes.REWARDED, this))

        }
    }

    /** The screen config, as the unit id loaders reach it from their admob block. */
    @JvmField
    val owner: PresetsScreenConfig = controller

    /** The admob block of this screen: its receiver is the screen's PresetsAdmobBlock. */
    private fun AdsConfigBuilder.admobConfig(block: PresetsAdmobBlock.() -> Unit) =
        admob { PresetsAdmobBlock(this@ControlsConfigurer, this).block() }
}
