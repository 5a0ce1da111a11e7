/*
 * Reads presets from the ObjectBox store held by the injected DatabaseManager, sorted by orderBy.
 * One lookup returns the whole sorted list. The other walks that list and returns the first preset
 * the PresetFileManager reports as downloaded.
 */
package app.controller

import app.cloud.PresetsListDownloader
import app.core.DatabaseManager
import app.core.PresetFileManager
import android.app.Application
import com.lanlanex.groovepads.domain.FavouritePreset
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.Preset_
import com.lanlanex.groovepads.domain.Sound
import io.objectbox.Box
import org.koin.core.KoinComponent
import org.koin.core.inject

class PresetsController(val application: Application) : KoinComponent {

    val persistenceManager: DatabaseManager by inject()
    val presetsListDownloader: PresetsListDownloader by inject()
    val fileManager: PresetFileManager by inject()

    /**
     * Reading persistenceManager here forces the lazy inject to resolve DatabaseManager when the
     * controller is constructed.
     */
    var presetBox: Box<Preset> = persistenceManager.presetBox
    var favouritePresetBox = persistenceManager.boxStore.boxFor(FavouritePreset::class.java)
    private val soundBox = persistenceManager.boxStore.boxFor(Sound::class.java)

    /* FIND THE FIRST DOWNLOADED AND LOWER ORDER OF ALL PRESETS */
    fun firstPresetDownloadedAndByOrder(): Preset? {
        val query = presetBox.query()
            .order(Preset_.orderBy)
            .build()
        val presets = query.find()
        // Checks presets in ascending orderBy and returns null if the list is empty or none is
        // downloaded.
        for (preset in presets) {
            val isDownload = fileManager.isPresetDownloaded(preset.gpID)
            if (isDownload) {
                return preset
            }
        }
        return null
    }

    fun presets(): List<Preset> {
        val query = presetBox.query()
            .order(Preset_.orderBy)
            .build()
        return query.find()
    }
}
