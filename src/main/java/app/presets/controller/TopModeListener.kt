/*
 * Reacts to a filter-mode switch: stops the stream player, swaps the presenter's filter (none for
 * ALL, favourites for FAVOURITE), collects genres again, reloads presets, then passes the mode to
 * the bottom controller.
 */
package app.presets.controller

import app.presets.filter.FavouritePresetFilter

class TopModeListener(val owner: PresetsViewController) : TopModeCallback {

    override fun onTopModeChanged(topMode: PresetFilterMode) {
        owner.streamPlayer.stop()

        when (topMode) {
            PresetFilterMode.ALL -> {
                owner.presenter.run {
                    presetFilter.updateFilter(null)
                    genresSetter(collectGenres())
                    refreshPresets()
                }
            }

            PresetFilterMode.FAVOURITE -> {
                // The database manager is read from the lazy Koin injection only on this branch.
                val persistenceManager = owner.persistenceManagerLazy.value

                owner.presenter.run {
                    presetFilter.updateFilter(FavouritePresetFilter(persistenceManager))
                    genresSetter(collectGenres())
                    refreshPresets()
                }
            }

            else -> {}
        }

        // update views in bottom controller
        owner.bottomController.setTopMode(topMode)
    }
}
