package app.presets.controller

/**
 * Told when the top filter mode (all presets or favourites) changes.
 */
interface TopModeCallback {
    /**
     * Only the new mode is passed, not the previous one.
     */
    fun onTopModeChanged(topMode: PresetFilterMode)
}
