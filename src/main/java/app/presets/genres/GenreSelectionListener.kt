package app.presets.genres

/**
 * Marker type; GenreAdapter casts it to GenresController before calling it.
 */
interface GenreSelectionListener {
    fun onGenreSelected(genre: com.lanlanex.groovepads.domain.Genre, showToast: Boolean)
}
