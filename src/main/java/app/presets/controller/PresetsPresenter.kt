/*
 * Holds the full preset list and a filter chain, and pushes results out through callback
 * properties that the view assigns. The lateinit callbacks must be assigned before use, or reading
 * them throws. Creating an instance registers it with NetworkConnectionManager, so
 * unregisterNetworkListener must be called when it is no longer needed.
 */
package app.presets.controller

import app.presets.filter.ChainedPresetFilter
import app.presets.filter.GenrePresetFilter
import com.lanlanex.groovepads.common.network.NetworkConnectionManager
import com.lanlanex.groovepads.domain.Genre
import com.lanlanex.groovepads.domain.Preset
import app.network.NetworkListener
import org.jetbrains.anko.AnkoLogger

class PresetsPresenter : NetworkListener, AnkoLogger {

    lateinit var textUpdater: (Preset, ScrollDirection) -> Unit
    lateinit var buttonsUpdater: (Preset) -> Unit
    lateinit var presetsSetter: (List<Preset>) -> Unit
    lateinit var genresSetter: (List<Genre>) -> Unit
    var presetIdSetter: ((Long) -> Unit)? = null

    /**
     * Both start as a blank Preset, so presets is a one-item list until it is first replaced.
     */
    var selectedPreset: Preset = Preset()
    var presets: List<Preset> = listOf(Preset())

    val presetFilter = ChainedPresetFilter()

    init {
        // The chain begins with a genre filter set to ALL as its next link.
        presetFilter.next = GenrePresetFilter(Genre.ALL)
        NetworkConnectionManager.addListener(this)
    }

    fun unregisterNetworkListener() {
        NetworkConnectionManager.removeListener(this)
    }

    /**
     * ALL always comes first; then each genre of the presets returned by applyPrevious is added
     * once, in first-seen order, because the set keeps insertion order.
     */
    fun collectGenres(): List<Genre> {
        val genres = linkedSetOf(Genre.ALL)

        presetFilter.applyPrevious(presets).forEach { preset ->
            genres.addAll(preset.genres)
        }

        return genres.toList()
    }

    /**
     * Sends the filtered list to presetsSetter, which must already be assigned.
     */
    fun refreshPresets() {
        presetsSetter.invoke(presetFilter.filter(presets))
    }

}
