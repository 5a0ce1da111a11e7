/*
 * Receives the newly selected preset and its scroll direction; the default body does nothing.
 */
package app.presets.controller

import com.lanlanex.groovepads.domain.Preset

interface PresetChangeCallback {
    fun onPresetChanged(preset: Preset, direction: ScrollDirection) {}
}
