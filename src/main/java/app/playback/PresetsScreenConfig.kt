package app.playback

import android.view.ViewGroup
import app.activity.config.ActivityConfig
import app.activity.config.dsl.ActivityConfigBuilder
import com.lanlanex.groovepads.activity.presets.PresetsActivity

/**
 * The presets screen's config, as its createConfig block builds it: banner {} gives the screen its
 * ads (ControlsConfigurer: banner on resume, the rewarded ad paid presets need, the screen's unit
 * ids), root {} its container (ScreenConfigurer), and the audio engine is always stopped while the
 * screen is open (StopConfigurer), since it previews presets with its own player. The unit id
 * loaders reach the activity from their admob block as parent.owner.this$0.
 */
class PresetsScreenConfig(@JvmField val `this$0`: PresetsActivity) {

    /**
     * The field stays named this$0 because unit id loaders reach the activity by that name.
     */
    val activity: PresetsActivity
        get() = `this$0`

    private val builder = ActivityConfigBuilder()

    /** Run when the screen's banner could not be loaded. */
    var bannerFailedAction: () -> Unit = {}
        private set

    fun banner(container: () -> ViewGroup) {
        builder.ads {
            ControlsConfigurer(this@PresetsScreenConfig).invoke(this)
            // Set after ControlsConfigurer, so this container replaces any layout it set.
            bannerLayoutProvider = container
        }
    }

    fun root(layout: () -> ViewGroup) {
        builder.ui {
            ScreenConfigurer(this@PresetsScreenConfig).invoke(this)
            // Set after ScreenConfigurer, so this layout replaces any container it set.
            containerView = layout
        }
    }

    fun onBannerFailed(action: () -> Unit) {
        bannerFailedAction = action
    }

    /** The config; banner {} and root {} must both have been given. */
    fun build(): ActivityConfig {
        // Audio is always StopConfigurer; neither banner {} nor root {} can change it.
        builder.audio(StopConfigurer)
        return ActivityConfig(builder.adsConfig, builder.uiConfig, builder.audioConfig)
    }
}
