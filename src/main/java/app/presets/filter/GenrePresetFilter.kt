/*
 * Keeps the presets whose genres contain the given genre, in input order. Genre.ALL returns the
 * input list unchanged.
 */
package app.presets.filter

import com.lanlanex.groovepads.domain.Genre
import com.lanlanex.groovepads.domain.Preset

class GenrePresetFilter(private val genre: Genre) : PresetFilter {
    override fun filter(presets: List<Preset>): List<Preset> {
        return if (genre != Genre.ALL) {
            presets.filter {
                it.genres.contains(genre)
            }
        } else {
            presets
        }
    }
}
