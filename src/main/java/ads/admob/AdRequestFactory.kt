/*
 * Builds the AdMob request that each provider here loads with, adding the consent state read from
 * the injected AdsConsentManager at the time of each call.
 */
package ads.admob

import android.os.Bundle
import app.consent.AdsConsentManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import org.koin.core.KoinComponent
import org.koin.core.inject

class AdRequestFactory : KoinComponent {

    private val consentManager: AdsConsentManager by inject()

    fun createAdRequest(): AdRequest {
        val adRequest = AdRequest.Builder()

        val extras = Bundle()
        // "npa" asks for non-personalized ads when no consent was given
        if (!consentManager.isConsentGiven()) {
            extras.putString("npa", "1")
        }

        // The bundle is attached even when it is empty, so a request made with consent carries no
        // npa extra.
        adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        return adRequest.build()
    }

}
