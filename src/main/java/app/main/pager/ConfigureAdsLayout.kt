/*
 * Configures where ads are shown: the container is the activity's layout, fetched on demand, and
 * setAddToRegister is turned on.
 */
package app.main.pager

import app.activity.config.dsl.setAddToRegister
import app.activity.config.dsl.setContainerView
import app.activity.config.dsl.UIConfigBuilder

class ConfigureAdsLayout(val owner: MainAdsConfigurator) : (UIConfigBuilder) -> Unit {

    constructor(activity: com.lanlanex.groovepads.activity.main.MainActivity) : this(MainAdsConfigurator(activity))

    override fun invoke(uiConfig: UIConfigBuilder) {
        uiConfig.setContainerView(AdsLayoutSupplier(this))
        uiConfig.setAddToRegister(true)
    }
}
