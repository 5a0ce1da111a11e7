package ads.admob

import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.google.android.gms.ads.InterstitialAd
import org.koin.core.KoinComponent

/**
 * Holds the interstitial slot; createAndLoadInterstitial loads it with a consent-aware request.
 */
class AdMobInterstitialAdsProvider(
        val activity: GrooveActivity
) : KoinComponent {

    var loadedAd: InterstitialAd? = null
    private val adRequestFactory: AdRequestFactory = AdRequestFactory()

    /**
     * Loads the interstitial made by createInterstitial, making one first when there is none.
     */
    fun createAndLoadInterstitial() {
        val ad = loadedAd ?: InterstitialAd(activity).also {
            it.setAdUnitId(activity.admobInterstitialsAdUnitId)
            loadedAd = it
        }
        ad.loadAd(adRequestFactory.createAdRequest())
    }
}
