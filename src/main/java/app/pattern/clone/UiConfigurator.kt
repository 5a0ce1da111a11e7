/*
 * Sets a container-view provider that reads the owner's activity layout when called, and turns on
 * registration.
 */
package app.pattern.clone

import app.activity.config.dsl.UIConfigBuilder
import app.activity.config.dsl.setContainerView
import app.activity.config.dsl.setAddToRegister

internal class UiConfigurator(private val owner: ActivityConfigScope) : (UIConfigBuilder) -> Unit {

	override fun invoke(uiBuilder: UIConfigBuilder) {
		uiBuilder.apply {
			setContainerView {
				owner.activity.layout
			}
			setAddToRegister(true)
		}
	}

}
