package app.music.core.screens.presets

import app.activity.config.dsl.AdmobConfigBuilder
import app.activity.config.dsl.setBannerUnitIDProvider
import app.activity.config.dsl.setInterstitialsUnitIDProvider
import app.activity.config.dsl.setRewardedUnitIDProvider
import app.playback.ControlsConfigurer

/**
 * The presets screen's admob block: sets the screen's unit id providers on [builder]. A unit id
 * loader given this block finds the screen from it: [parent] is the screen's ads block, whose owner
 * is the screen config, whose this$0 is the activity.
 */
class PresetsAdmobBlock(@JvmField val parent: ControlsConfigurer, private val builder: AdmobConfigBuilder) {

    /**
     * Each setter hands the provider to the builder unchanged; the builder decides when to call
     * it.
     */
    fun bannerUnitID(provider: () -> Any?) = builder.setBannerUnitIDProvider(provider)

    fun interstitialUnitID(provider: () -> Any?) = builder.setInterstitialsUnitIDProvider(provider)

    /**
     * The returned value is the builder setter's own result.
     */
    fun rewardedUnitID(provider: () -> Any?) = builder.setRewardedUnitIDProvider(provider)
}
