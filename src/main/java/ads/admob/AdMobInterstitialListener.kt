/*
 * Shows the interstitial as soon as it finishes loading and ignores every other ad event.
 */
package ads.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd

class AdMobInterstitialListener(
        private val interstitialAd: InterstitialAd
) : AdListener() {

    override fun onAdLoaded() = interstitialAd.show()

    override fun onAdOpened() = Unit

    override fun onAdClosed() = Unit

    override fun onAdFailedToLoad(errorCode: Int) = Unit
}
