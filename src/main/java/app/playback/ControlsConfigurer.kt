package app.playback

import app.activity.config.dsl.AdsConfigBuilder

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
            bannerUnitID(PresetsAdLoader(AdvTypes.BANNER, controller::wasPlayed))

            // No interstitial unit ID
            interstitialUnitID(NullResultAction)

            rewardedUnitID(PresetsAdLoader(AdvTypes.REWARDED, controller::wasPlayed))

        }
    }
}
