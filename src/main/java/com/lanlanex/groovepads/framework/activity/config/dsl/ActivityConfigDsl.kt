package com.lanlanex.groovepads.framework.activity.config.dsl

import android.view.ViewGroup
import app.activity.config.ActivityConfig
import app.activity.config.AdmobConfig
import app.activity.config.AdsConfig
import app.activity.config.AudioConfig
import app.activity.config.UIConfig
import app.activity.config.audio.AudioPlay
import app.activity.config.dsl.AdsConfigBuilder
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.UIConfigBuilder
import android.app.Activity

/**
 * Builds a screen's config. A block sets only what it needs: by default the screen loads no ads,
 * plays audio, is not registered, and its root is the activity's content view.
 */
fun Activity.activityConfig(block: ScreenConfigBuilder.() -> Unit): ActivityConfig =
    ScreenConfigBuilder(this).apply(block).build()

class ScreenConfigBuilder(activity: Activity) {

    // Looked up on each call, so the content view is found when the config is used, not when it is
    // built.
    private val contentView: () -> ViewGroup = { activity.findViewById(android.R.id.content) }

    /** A screen without ad units answers null for each, as the screens' own providers may. */
    @Suppress("UNCHECKED_CAST")
    private val noAdUnit: () -> String = { null } as () -> String

    private var adsConfig = AdsConfig(false, false, false, false, contentView, AdmobConfig(noAdUnit, noAdUnit, noAdUnit))
    private var uiConfig = UIConfig(contentView, false)
    private var audioConfig = AudioConfig(AudioPlay.START)

    fun ads(block: AdsConfigBuilder.() -> Unit) {
        // Seeded from the current config, so fields a block leaves alone keep their value and
        // repeated ads blocks add up.
        val builder = AdsConfigBuilder().apply {
            loadBannerOnCreate = adsConfig.loadBannerOnCreate
            loadBannerOnResume = adsConfig.loadBannerOnResume
            loadInterstitialOnCreate = adsConfig.loadInterstitialOnCreate
            // The builder's video flag is the config's rewarded flag.
            loadVideoOnCreate = adsConfig.loadRewardedOnCreate
            bannerLayoutProvider = adsConfig.bannerLayoutProvider
            admobConfig = adsConfig.admobConfig
        }.apply(block)
        // Each block replaces the part with a new object, so a config built earlier keeps its
        // values.
        adsConfig = AdsConfig(
            builder.loadBannerOnCreate,
            builder.loadBannerOnResume,
            builder.loadInterstitialOnCreate,
            builder.loadVideoOnCreate,
            builder.bannerLayoutProvider,
            builder.admobConfig,
        )
    }

    fun ui(block: UIConfigBuilder.() -> Unit) {
        val builder = UIConfigBuilder().apply {
            containerView = uiConfig.containerView
            addToRegister = uiConfig.addToRegister
        }.apply(block)
        uiConfig = UIConfig(builder.containerView, builder.addToRegister)
    }

    fun audio(block: AudioConfigBuilder.() -> Unit) {
        val builder = AudioConfigBuilder().apply { audioPlay = audioConfig.play }.apply(block)
        audioConfig = AudioConfig(builder.audioPlay)
    }

    fun build() = ActivityConfig(adsConfig, uiConfig, audioConfig)
}
