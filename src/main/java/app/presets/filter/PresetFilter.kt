/*
 * A single step that narrows a list of presets into a result list.
 */
package app.presets.filter

import com.lanlanex.groovepads.domain.Preset

interface PresetFilter {
    fun filter(presets: List<Preset>): List<Preset>
}
