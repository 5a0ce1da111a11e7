/*
 * Starts the Google Mobile Ads SDK once per process, then refreshes ad consent and passes the same
 * yes or no answer to AppLovin, Tapjoy and Unity Ads before starting the AppLovin SDK.
 * AdsManager.initAds calls it, and the initialized flag turns any repeated call into a no-op.
 */
package app.ads

import app.consent.AdsConsentManager
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.tapjoy.Tapjoy
import com.unity3d.ads.metadata.MetaData
import org.koin.core.KoinComponent

object AdsInitializer : KoinComponent {
    /**
     * Set only after every step below finishes, so a later call skips the whole sequence.
     */
    private var initialized = false

    /**
     * Resolved from the Koin root scope on first use inside init, not when the object is created.
     */
    private val consentManager: AdsConsentManager by lazy { getKoin().rootScope.get() }

    object AdsInitListener : OnInitializationCompleteListener {
        /**
         * The completion status is ignored, so nothing here waits for initialization to finish.
         */
        override fun onInitializationComplete(status: InitializationStatus?) {}
    }


    fun init(activity: GrooveActivity) {
        if (!initialized) {
            MobileAds.initialize(activity, AdsInitListener)

            if(BuildConfig.ADS_MEDIATION_TEST_SUITE) {
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder()
                        .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID"))
                        .build()
                )
            }

            // Consent info is refreshed before hasUserConsent is read, and every network gets the
            // same answer before the mediation SDK starts.
            consentManager.requestConsentInfoUpdate()
            // Tapjoy is marked as subject to GDPR whatever the consent answer is.
            Tapjoy.subjectToGDPR(true)

            if (consentManager.hasUserConsent()) {
                AppLovinPrivacySettings.setHasUserConsent(true, activity)

                Tapjoy.setUserConsent("1")
                MetaData(activity).apply {
                    set("gdpr.consent", true)
                    commit()
                }
            } else {
                AppLovinPrivacySettings.setHasUserConsent(false, activity)

                Tapjoy.setUserConsent("0")
                MetaData(activity).apply {
                    set("gdpr.consent", false)
                    commit()
                }
            }
            AppLovinSdk.initializeSdk(activity)

            initialized = true
        }
    }
}
