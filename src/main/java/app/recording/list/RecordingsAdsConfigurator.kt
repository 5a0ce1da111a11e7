package app.recording.list

import app.panel.config.PanelConfig
import app.panel.config.useFAB
import app.panel.config.showStartCap
import app.panel.config.showSubTitle
import app.panel.config.showEndCap
import app.panel.config.setConfig
import app.panel.config.setAds
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class RecordingsAdsConfigurator(private val owner: RecordingsActivity) : (PanelConfig) -> Unit
{
    // Sets up the panel as a start-cap-only header with no floating button and no subtitle. It
    // then attaches the config and ad providers.
    override fun invoke(config: PanelConfig) {
        config.useFAB = false
        config.showStartCap = true
        config.showSubTitle = false
        config.showEndCap = false

        config.setConfig(BannerContainerProvider(owner))
        config.setAds(RecordingsAdMobConfigurator(owner))
    }
}
