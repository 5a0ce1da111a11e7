package app.presets.filter

import com.lanlanex.groovepads.domain.Preset

/**
 * Runs previous first, then next on its result; a missing stage passes the list through unchanged.
 */
class ChainedPresetFilter : PresetFilter {
    private var previous: PresetFilter? = null
    var next: PresetFilter? = null

    // The genre step of the chain.
    var genreFilter: PresetFilter?
        get() = next
        set(value) { next = value }

    // The top filter (all or favourites) runs before the genre step.
    fun updateFilter(filter: PresetFilter?) = setPrevious(filter)

    fun setPrevious(filter: PresetFilter?) {
        this.previous = filter
    }

    fun applyPrevious(presets: List<Preset>): List<Preset> {
        // With no previous filter the input list is returned as is.
        return previous?.filter(presets) ?: presets
    }

    override fun filter(presets: List<Preset>): List<Preset> {
        val prevPresets = applyPrevious(presets)
        return next?.filter(prevPresets) ?: prevPresets
    }

}
