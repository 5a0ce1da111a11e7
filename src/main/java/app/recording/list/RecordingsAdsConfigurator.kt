package app.recording.list

import app.activity.config.dsl.AdsConfigBuilder
import app.panel.config.setBannerLayout
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class RecordingsAdsConfigurator(private val owner: RecordingsActivity) : (AdsConfigBuilder) -> Unit
{
    // Loads the banner on resume only: no banner on create, no interstitial and no rewarded video.
    // It then attaches the banner layout and the AdMob providers.
    override fun invoke(config: AdsConfigBuilder) {
        config.loadBannerOnCreate = false
        config.loadBannerOnResume = true
        config.loadInterstitialOnCreate = false
        config.loadVideoOnCreate = false

        // A provider, so the container is read each time the banner loads, not now.
        config.setBannerLayout(BannerContainerProvider(owner))
        // The AdMob block adds the unit id providers for this screen.
        config.admob(RecordingsAdMobConfigurator(owner))
    }
}
