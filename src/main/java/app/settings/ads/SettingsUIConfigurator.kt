/*
 * Implements a function over UIConfigBuilder that points the UI config at the host's container
 * view and turns on registration.
 */
package app.settings.ads

import app.activity.config.dsl.setAddToRegister
import app.activity.config.dsl.setContainerView
import com.lanlanex.groovepads.activity.settings.SettingsActivity
import app.activity.config.dsl.UIConfigBuilder

/**
 * UI config: supplies the host's container view and enables registration.
 */
class SettingsUIConfigurator(private val host: SettingsActivity) : (UIConfigBuilder) -> Unit {

    override fun invoke(uiConfig: UIConfigBuilder) {
        // host.containerView is read lazily, each time the provider runs.
        uiConfig.setContainerView { host.containerView }
        uiConfig.setAddToRegister(true)
    }
}
