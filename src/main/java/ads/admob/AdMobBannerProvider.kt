/*
 * Builds an AdMob banner view, attaches it to the activity's banner slot and requests an ad for
 * it. Either create must run before load, or load must be called with withCreate set to true;
 * otherwise load finds no banner and returns. The nested listener passes only load failures back
 * to the caller, through the optional callback given to load.
 */
package ads.admob

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import app.analytics.AnalyticsState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import timber.log.Timber

/**
 * Places an AdMob banner at the bottom centre of the activity's banner slot and reloads it on
 * demand.
 */
class AdMobBannerProvider(private val activity: GrooveActivity) : KoinComponent, AnkoLogger {

    /**
     * Null until create runs. Each create replaces it with a fresh AdView, so any earlier banner
     * is no longer held here.
     */
    private var admobBanner: AdView? = null
    private val adRequestFactory: AdRequestFactory = AdRequestFactory()

    fun create() {
        admobBanner = AdView(activity).apply {
            adSize = AdSize.BANNER
            adUnitId = activity.admobBannerAdUnitId
            val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // FrameLayout params carry gravity, which a FrameLayout parent uses to pin the banner
            // to the bottom centre.
            layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            this.layoutParams = layoutParams
        }
    }

    /**
     * With withCreate true, a new AdView is built first. With false, the one from the last create
     * is reused, and nothing happens if there is none. The callback runs only when the ad fails to
     * load.
     */
    fun load(callback: (() -> Unit)?, withCreate: Boolean) {
        if (withCreate) {
            create()
        }
        activity.logD { "AD_NETWORK -> load admob banner -> ${admobBanner != null}" }
        val admobBanner = admobBanner ?: return

        activity.logD { "AD_NETWORK -> banner layout: ${activity.bannerSlot}" }

        // A missing banner slot aborts silently, so the banner is never attached or loaded.
        with(activity.bannerSlot ?: return) {
            // Only the first child is removed, which assumes the slot holds at most the one
            // banner.
            getChildAt(0)?.let { childClip ->
                removeView(childClip)
            }

            // Set on every load, so the callback of the latest call replaces any earlier one.
            admobBanner.adListener = AdMobBannerListener(admobBanner, this@AdMobBannerProvider, callback)

            // The slot's first child was just removed, so a banner reloaded into the same slot
            // passes this check. It fails when the banner still has a parent after that removal;
            // then nothing is loaded and the callback never runs.
            if (admobBanner.parent != null) {
                if (AnalyticsState.enabled) {
                    FirebaseCrashlytics.getInstance().log("AdMob banner already has parent.")
                }
                Timber.e("CRASH_LOG -> AdMob banner already has parent.")
                return
            }

            addView(admobBanner)
            admobBanner.loadAd(adRequestFactory.createAdRequest())
        }
    }

    class AdMobBannerListener(
            adView: AdView,
            private val provider: AdMobBannerProvider,
            private val callback: (() -> Unit)?
    ) : AdListener() {

        override fun onAdLoaded() {
        }

        /**
         * The only event that reaches the caller. A failed load invokes the callback, and a
         * successful load does not.
         */
        override fun onAdFailedToLoad(errorCode: Int) {
            "AD_NETWORK -> AdMob -> failed to load... invoke callback. errorCode: $errorCode".logD()
            callback?.invoke()
        }

        override fun onAdOpened() {
        }

        override fun onAdClosed() {
        }
    }
}
