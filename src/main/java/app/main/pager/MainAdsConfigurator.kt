package app.main.pager

import app.activity.config.dsl.ActivityConfigBuilder
import com.lanlanex.groovepads.activity.main.MainActivity

/**
 * The main screen's config: the banner loads on resume into the shown page's ads layout, the
 * activity's layout is the container, and audio starts.
 */
class MainAdsConfigurator(val activity: MainActivity) : (ActivityConfigBuilder) -> Unit {

    override fun invoke(config: ActivityConfigBuilder) {
        config.ads(AdOptionsConfigurator(this))
        config.ui(ConfigureAdsLayout(this))
        config.audio(NavigationStartConfigurator)
    }
}
