package app.recording.list

import app.panel.config.PanelConfig
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class PanelConfigurer(private val owner: RecordingsActivity) : (PanelConfig) -> Unit
{
    // Sets up the panel as a start-cap-only header with no floating button and no subtitle. It
    // then attaches the config and ad providers.
    override fun invoke(config: PanelConfig) {
        config.useFAB = false
        config.showStartCap = true
        config.showSubTitle = false
        config.showEndCap = false

        config.setConfig(ActivityValueGetter(owner))
        config.setAds(AdConfigurer(owner))
    }
}
