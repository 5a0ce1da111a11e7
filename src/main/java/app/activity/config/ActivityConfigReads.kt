package app.activity.config

import android.view.ViewGroup
import app.activity.config.audio.AudioPlay

/** The names GrooveActivity reads the built config by. */
fun UIConfig.rootLayout(): ViewGroup = containerView()

/** A screen added to the application's register is also removed from it when destroyed. */
val UIConfig.registersActivity: Boolean
    get() = addToRegister

/**
 * Reads the same flag as registersActivity, so a registered screen is always removed on destroy.
 */
val UIConfig.removeOnDestroy: Boolean
    get() = addToRegister

/**
 * Maps to the create-time flag, while bannerEnabled maps to the resume-time one, so the two can
 * differ.
 */
val AdsConfig.shouldShowBanner: Boolean
    get() = loadBannerOnCreate

val AdsConfig.bannerEnabled: Boolean
    get() = loadBannerOnResume

val AdsConfig.interstitialsEnabled: Boolean
    get() = loadInterstitialOnCreate

/**
 * The rewarded switch is named differently on each side of the config.
 */
val AdsConfig.rewardedEnabled: Boolean
    get() = loadRewardedOnCreate

fun AdsConfig.adsBannerLayout(): ViewGroup = bannerLayoutProvider()

fun AdsConfig.getAdUnits(): AdmobConfig = admobConfig

fun AdmobConfig.bannerAdUnitId(): String = bannerUnitIDProvider()

fun AdmobConfig.interstitialsAdUnitId(): String = interstitialsUnitIDProvider()

fun AdmobConfig.rewardedAdUnitId(): String = rewardedUnitIDProvider()

val AudioConfig.audioPlay: AudioPlay
    get() = play
