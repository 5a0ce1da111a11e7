package app.panel.config

import android.view.ViewGroup
import app.activity.config.dsl.AdmobConfigBuilder
import app.activity.config.dsl.AdsConfigBuilder

/**
 * The recordings screen's configurators (app.recording.list) write the activity config DSL under
 * these names: PanelConfig is the ads block, AdConfig its AdMob block. The four flags are the ads
 * block's four load switches, in the builder's order.
 */
typealias PanelConfig = AdsConfigBuilder
typealias AdConfig = AdmobConfigBuilder

var AdsConfigBuilder.useFAB: Boolean
    get() = loadBannerOnCreate
    set(value) { loadBannerOnCreate = value }

var AdsConfigBuilder.showStartCap: Boolean
    get() = loadBannerOnResume
    set(value) { loadBannerOnResume = value }

var AdsConfigBuilder.showSubTitle: Boolean
    get() = loadInterstitialOnCreate
    set(value) { loadInterstitialOnCreate = value }

var AdsConfigBuilder.showEndCap: Boolean
    get() = loadVideoOnCreate
    set(value) { loadVideoOnCreate = value }

/** The layout the banner goes into, read when the banner loads. */
fun AdsConfigBuilder.setConfig(provider: () -> Any?) {
    bannerLayoutProvider = { provider() as ViewGroup }
}

fun AdsConfigBuilder.setAds(block: (AdmobConfigBuilder) -> Unit) {
    admob(block)
}

fun AdmobConfigBuilder.setAdView(provider: () -> Any?) {
    bannerUnitIDProvider = { provider() as String }
}

/** The interstitial and rewarded units may answer null (AdDefaults): a screen without them. */
@Suppress("UNCHECKED_CAST")
fun AdmobConfigBuilder.setAppId(provider: () -> Any?) {
    interstitialsUnitIDProvider = provider as () -> String
}

@Suppress("UNCHECKED_CAST")
fun AdmobConfigBuilder.setBannerId(provider: () -> Any?) {
    rewardedUnitIDProvider = provider as () -> String
}
