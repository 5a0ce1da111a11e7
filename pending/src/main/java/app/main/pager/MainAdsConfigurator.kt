package app.main.pager

import android.view.ViewGroup
import app.activity.config.audio.AudioPlay
import app.activity.config.dsl.ActivityConfigBuilder
import app.activity.config.dsl.AdmobConfigBuilder
import app.activity.config.dsl.AdsConfigBuilder
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.UIConfigBuilder
import com.lanlanex.groovepads.activity.main.MainActivity

/**
 * The main screen's activity configuration: ads (banner of the current page, loaded on resume),
 * the activity layout as container, and audio started on navigation.
 */
class MainAdsConfigurator(val activity: MainActivity) : (ActivityConfigBuilder) -> Unit {

    override fun invoke(config: ActivityConfigBuilder) {
        config.ads(AdOptionsConfigurator(this))
        config.ui(ConfigureAdsLayout(this))
        config.audio(NavigationStartConfigurator)
    }
}

// The configurators above set the builders' properties in their Java form.

fun AdsConfigBuilder.setLoadBannerOnCreate(load: Boolean) { loadBannerOnCreate = load }

fun AdsConfigBuilder.setLoadBannerOnResume(load: Boolean) { loadBannerOnResume = load }

fun AdsConfigBuilder.setLoadInterstitialOnCreate(load: Boolean) { loadInterstitialOnCreate = load }

/** Rewarded ads are the builder's video ads. */
fun AdsConfigBuilder.setLoadRewardedOnCreate(load: Boolean) { loadVideoOnCreate = load }

/** The provider answers null while the current page has no banner layout yet. */
@Suppress("UNCHECKED_CAST")
fun AdsConfigBuilder.setBannerLayoutProvider(provider: () -> ViewGroup?) {
    bannerLayoutProvider = provider as () -> ViewGroup
}

fun AdmobConfigBuilder.setBannerUnitIDProvider(provider: () -> String) { bannerUnitIDProvider = provider }

/** The main screen loads no interstitials: its provider answers null. */
@Suppress("UNCHECKED_CAST")
fun AdmobConfigBuilder.setInterstitialsUnitIDProvider(provider: Function0<*>) {
    interstitialsUnitIDProvider = provider as () -> String
}

/** The main screen loads no rewarded ads: its provider answers null. */
@Suppress("UNCHECKED_CAST")
fun AdmobConfigBuilder.setRewardedUnitIDProvider(provider: Function0<*>) {
    rewardedUnitIDProvider = provider as () -> String
}

fun UIConfigBuilder.setContainerView(provider: () -> ViewGroup) { containerView = provider }

fun UIConfigBuilder.setAddToRegister(add: Boolean) { addToRegister = add }

fun AudioConfigBuilder.setAudioPlay(play: AudioPlay) { audioPlay = play }
