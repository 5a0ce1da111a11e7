package app.playback

import app.activity.config.dsl.UIConfigBuilder
import app.activity.config.dsl.containerView

/**
 * Configures screen components for presets screen.
 *
 * Sets up:
 * - Container view
 * - Register flag
 */
class ScreenConfigurer(private val controller: PresetsScreenConfig) : (UIConfigBuilder) -> Unit {
    override fun invoke(builder: UIConfigBuilder) {
        // Setup container
        builder.containerView {
            // The block defers the lookup, so the layout is read when the builder calls it, not at
            // configuration time.
            controller.activity.layout
        }



        builder.addToRegister = true
    }
}
