package ads.admob

import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.google.android.gms.ads.InterstitialAd
import org.koin.core.KoinComponent

/**
 * Holds a loaded ad slot and request factory but offers no load or show calls yet.
 */
class AdMobInterstitialAdsProvider(
        private val activity: GrooveActivity
) : KoinComponent {

    private var loadedAd: InterstitialAd? = null
    private val adRequestFactory: AdRequestFactory = AdRequestFactory()
}
