package app.recording.list

import app.panel.config.AdConfig
import app.panel.config.setAdView
import app.panel.config.setAppId
import app.panel.config.setBannerId
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import unnamed.AdDefaults

class RecordingsAdMobConfigurator(private val owner: RecordingsActivity) : (AdConfig) -> Unit
{
    // The view factory and the ids are set separately. The ids come from AdDefaults.
    override fun invoke(ads: AdConfig) {
        ads.setAdView(BannerUnitIdProvider(owner))
        ads.setAppId(AdDefaults.appId)
        ads.setBannerId(AdDefaults.bannerId)
    }
}
