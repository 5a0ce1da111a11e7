/*
 * Fills a UIConfigBuilder: the container view is asked of the host Owner whenever the provider
 * runs, and setAddToRegister is turned on.
 */
package app.sequencer.pattern

import app.activity.config.dsl.UIConfigBuilder
import app.activity.config.dsl.setContainerView
import app.activity.config.dsl.setAddToRegister

class ListenerConfigurer(private val host: Owner) : (UIConfigBuilder) -> Unit {
    override fun invoke(builder: UIConfigBuilder) {
        builder.setContainerView { host.containerView() }
        builder.setAddToRegister(true)
    }
}
