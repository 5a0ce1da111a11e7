/*
 * Configures AdMob for the recordings screen. The banner unit ID comes from a BannerUnitIdProvider
 * bound to the activity, while the interstitial and rewarded providers get AdDefaults values.
 */
package app.recording.list

import app.activity.config.dsl.AdmobConfigBuilder
import app.activity.config.dsl.setInterstitialsUnitIDProvider
import app.activity.config.dsl.setRewardedUnitIDProvider
import app.panel.config.setBannerUnitID
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import unnamed.AdDefaults

class RecordingsAdMobConfigurator(private val owner: RecordingsActivity) : (AdmobConfigBuilder) -> Unit
{
    override fun invoke(ads: AdmobConfigBuilder) {
        ads.setBannerUnitID(BannerUnitIdProvider(owner))
        ads.setInterstitialsUnitIDProvider(AdDefaults.appId)
        ads.setRewardedUnitIDProvider(AdDefaults.bannerId)
    }
}
