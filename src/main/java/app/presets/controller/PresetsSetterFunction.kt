/*
 * Pushes a new preset list into the carousel adapter and, when notifications are on, fades the
 * presets view to transparent, then hands off to FadeInAndRunListener.
 */
package app.presets.controller

import android.view.View
import app.dimensions.Timings
import com.lanlanex.groovepads.domain.Preset

class PresetsSetterFunction(val holder: PresetsScrollController) : (List<Preset>) -> Unit {
    override fun invoke(newPresets: List<Preset>) {
        holder.presetCardAdapter.presets = newPresets

        // PresetsViewController.initialize sets this true only at its end, so its own first load
        // skips the fade.
        if (holder.notificationsEnabled) {
            // Emit animation
            holder.presetsView.run {
                animate()
                    .alpha(0f)
                    .setDuration(
                        Timings.getAnimations().getDuration()
                    )
                    .setListener(FadeInAndRunListener(ClearPresetCardAction(holder), this))
                    .start()
            }
        }
    }
}
