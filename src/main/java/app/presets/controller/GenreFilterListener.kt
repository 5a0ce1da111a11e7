package app.presets.controller

import app.presets.filter.GenrePresetFilter
import app.presets.genres.GenreSelectionListener
import com.lanlanex.groovepads.domain.Genre

class GenreFilterListener(val owner: PresetsViewController) : GenreSelectionListener {
    override fun onGenreSelected(genre: Genre, reloadPresets: Boolean) {
        // Any genre change stops the running preview.
        owner.streamPlayer.stop()
        owner.presenter.run {
            presetFilter.genreFilter = GenrePresetFilter(genre)
            // The filter is always replaced; presets reload only when reloadPresets is true.
            if (reloadPresets) {
                refreshPresets()
            }
        }
    }
}
