package app.main.pager

import app.activity.config.dsl.ActivityConfigBuilder
import com.lanlanex.groovepads.activity.main.MainActivity

/**
 * The main screen's activity configuration: ads (banner of the current page, loaded on resume),
 * the activity layout as container, and audio started on navigation.
 */
class MainAdsConfigurator(val activity: MainActivity) : (ActivityConfigBuilder) -> Unit {

    /**
     * Each configurator gets this object, and reaches the activity through it.
     */
    override fun invoke(config: ActivityConfigBuilder) {
        config.ads(AdOptionsConfigurator(this))
        config.ui(ConfigureAdsLayout(this))
        config.audio(NavigationStartConfigurator)
    }
}
