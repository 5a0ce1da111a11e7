package app.activity.config.dsl

import android.view.ViewGroup
import app.activity.config.audio.AudioPlay

/**
 * The screens' configurators set the DSL builders through setter calls. A provider may answer
 * null (no banner layout, no unit id): it is kept as given, and the activity's readers
 * (adsBannerLayout, admob…AdUnitId) return nullable values.
 */
fun AdsConfigBuilder.setLoadBannerOnCreate(value: Boolean) { loadBannerOnCreate = value }

fun AdsConfigBuilder.setLoadBannerOnResume(value: Boolean) { loadBannerOnResume = value }

fun AdsConfigBuilder.setLoadInterstitialOnCreate(value: Boolean) { loadInterstitialOnCreate = value }

/** The builder names the rewarded-video switch loadVideoOnCreate. */
fun AdsConfigBuilder.setLoadRewardedOnCreate(value: Boolean) { loadVideoOnCreate = value }

@Suppress("UNCHECKED_CAST")
fun AdsConfigBuilder.setBannerLayoutProvider(provider: () -> ViewGroup?) {
    // Function types are erased at run time, so this cast accepts any lambda, and a provider
    // answering null is stored as it is.
    bannerLayoutProvider = provider as () -> ViewGroup
}

@Suppress("UNCHECKED_CAST")
fun AdmobConfigBuilder.setBannerUnitIDProvider(provider: () -> Any?) {
    // Any? lets providers of any return type be passed; the cast does not check what they return.
    bannerUnitIDProvider = provider as () -> String
}

@Suppress("UNCHECKED_CAST")
fun AdmobConfigBuilder.setInterstitialsUnitIDProvider(provider: () -> Any?) {
    interstitialsUnitIDProvider = provider as () -> String
}

@Suppress("UNCHECKED_CAST")
fun AdmobConfigBuilder.setRewardedUnitIDProvider(provider: () -> Any?) {
    rewardedUnitIDProvider = provider as () -> String
}

@Suppress("UNCHECKED_CAST")
fun UIConfigBuilder.setContainerView(provider: () -> ViewGroup?) {
    containerView = provider as () -> ViewGroup
}

fun UIConfigBuilder.setAddToRegister(value: Boolean) { addToRegister = value }

fun AudioConfigBuilder.setAudioPlay(value: AudioPlay) { audioPlay = value }

/** The builder's loadVideoOnCreate, under the name AdsConfig gives it. */
var AdsConfigBuilder.loadRewardedOnCreate: Boolean
    get() = loadVideoOnCreate
    /**
     * Renamed because the default setter name would have the same JVM signature as
     * setLoadRewardedOnCreate above.
     */
    @JvmName("assignLoadRewardedOnCreate") set(value) { loadVideoOnCreate = value }

/** The container as a block: see setContainerView. */
fun UIConfigBuilder.containerView(provider: () -> ViewGroup?) = setContainerView(provider)
