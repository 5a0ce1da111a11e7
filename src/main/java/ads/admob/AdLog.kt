package ads.admob

import com.lanlanex.groovepads.framework.activity.GrooveActivity
import timber.log.Timber

/**
 * Debug log lines of the ad providers.
 */
fun String.logD() {
    Timber.d(this)
}

/**
 * message() is evaluated on every call, before Timber decides whether any tree logs it.
 */
fun GrooveActivity.logD(message: () -> String) {
    Timber.d(message())
}

/**
 * The providers read the activity's ad units and banner slot as properties.
 */
val GrooveActivity.admobBannerAdUnitId: String?
    get() = admobBannerAdUnitId()

/**
 * Left nullable, like the banner id; only the rewarded id below is turned into an empty string.
 */
val GrooveActivity.admobInterstitialsAdUnitId: String?
    get() = admobInterstitialsAdUnitId()

/**
 * A screen without a rewarded unit gets an empty id, so its loads fail through the ordinary
 * failure callback.
 */
val GrooveActivity.admobRewardedAdUnitId: String
    get() = admobRewardedAdUnitId().orEmpty()

/**
 * The layout the banner provider empties and fills: the screen's banner slot (nullable, as its
 * `?: return` expects), not the screen's root, whose first child is the screen's own content.
 */
val GrooveActivity.bannerSlot: android.view.ViewGroup?
    get() = adsBannerLayout()

fun AdMobBannerProvider.createBanner() = create()

/**
 * withCreate is passed to load unchanged.
 */
fun AdMobBannerProvider.loadBanner(callback: (() -> Unit)?, withCreate: Boolean) = load(callback, withCreate)
