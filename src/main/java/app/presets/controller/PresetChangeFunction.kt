/*
 * Adapts a TextsController into a plain (Preset, ChangeDirection) function by forwarding both
 * arguments unchanged to its updateViews.
 */
package app.presets.controller

import com.lanlanex.groovepads.activity.presets.controller.ChangeDirection
import com.lanlanex.groovepads.domain.Preset

class PresetChangeFunction(val holder: TextsController) : (Preset, ChangeDirection) -> Unit {
    override fun invoke(preset: Preset, direction: ChangeDirection) {
        holder.updateViews(preset, direction)
    }
}
