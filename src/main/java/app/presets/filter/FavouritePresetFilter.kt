/*
 * Returns the favourite presets by querying the database and never reads the list passed in. It
 * loads every stored FavouritePreset, collects their gpID values, and queries the preset box for
 * presets whose gpID is among them, sorted by orderBy.
 */
package app.presets.filter

import app.core.DatabaseManager
import com.lanlanex.groovepads.domain.FavouritePreset
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.Preset_

class FavouritePresetFilter(private val persistenceManager: DatabaseManager) : PresetFilter {
    override fun filter(presets: List<Preset>): List<Preset> {
        val favouriteBox = persistenceManager.boxStore.boxFor(FavouritePreset::class.java)
        val favouriteIds = favouriteBox.all.map { it.gpID }
        val queryBuilder = persistenceManager.presetBox.query()
        queryBuilder.`in`(Preset_.gpID, favouriteIds.toLongArray())
        queryBuilder.order(Preset_.orderBy)
        val query = queryBuilder.build()
        return query.find()
    }
}
