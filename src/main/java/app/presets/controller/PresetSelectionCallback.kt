package app.presets.controller

import com.lanlanex.groovepads.domain.Preset

/**
 * Told by the carousel when another preset comes to its centre: the preview stops, and the texts
 * (sliding the way the carousel moved) and the bottom buttons show the new preset. The preset
 * already shown changes nothing.
 */
class PresetSelectionCallback(val owner: PresetsViewController) : PresetChangeCallback {

    override fun onPresetChanged(preset: Preset, direction: ScrollDirection) {
        owner.presenter.run {
            if (preset.gpID == selectedPreset.gpID) return
            // The old preset's preview stops before the selection changes.
            owner.streamPlayer.stop()
            // Stored before the updaters run, so they see the new selection.
            selectedPreset = preset
            textUpdater(preset, direction)
            buttonsUpdater(preset)
        }
    }
}
