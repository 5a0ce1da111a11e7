package app.presets.controller

/**
 * Marker interface with no members.
 */
interface PresetLoadCallback {
    fun onTopModeChanged(topMode: PresetFilterMode)
}
