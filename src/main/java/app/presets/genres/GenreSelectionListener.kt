package app.presets.genres

/**
 * Told of the genre picked in GenreAdapter's strip; reloadPresets says whether the shown presets
 * are filtered again at once.
 */
interface GenreSelectionListener {
    fun onGenreSelected(genre: com.lanlanex.groovepads.domain.Genre, reloadPresets: Boolean)
}
