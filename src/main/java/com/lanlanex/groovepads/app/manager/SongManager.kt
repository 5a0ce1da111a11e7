package com.lanlanex.groovepads.app.manager

import android.app.Application
import app.controller.SequenceController
import app.controller.SongController
import app.core.DatabaseManager
import com.lanlanex.groovepads.app.controller.state.SequenceState
import com.lanlanex.groovepads.app.controller.state.SongState
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.Song
import com.lanlanex.groovepads.domain.SongData
import com.lanlanex.groovepads.domain.Song_
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Saves the composer's song (its timeline, bpm and every pad's patterns) under a name for the
 * current preset, and loads saved songs back into the song and sequence controllers.
 */
class SongManager(val application: Application) : KoinComponent, AnkoLogger {

    /**
     * NEW means never saved, SAVED means it matches the stored song, and MODIFIED means it has
     * changed since the last save or load.
     */
    enum class SaveState {
        NEW, SAVED, MODIFIED
    }

    private val databaseManager: DatabaseManager by inject()
    private val songController: SongController by inject()
    private val sequenceController: SequenceController by inject()

    /** The preset whose songs are saved and listed: unless set, the one the application has loaded. */
    var preset: Preset? = null
        get() = field ?: (application as? GrooveApplication)?.preset

    /** Id of the song being edited; 0 until it is saved or loaded. */
    var songId = 0L
        private set
    var songName = ""
        private set
    var saveState = SaveState.NEW
        private set

    private val songBox get() = databaseManager.boxStore.boxFor(Song::class.java)
    private val songDataBox get() = databaseManager.boxStore.boxFor(SongData::class.java)

    /**
     * Songs without a preset are stored and listed under gpID -1, so they all share one list.
     */
    fun getSongs(preset: Preset?): List<Song> =
        songBox.query().equal(Song_.presetGpID, preset?.gpID ?: -1L).build().find()

    /**
     * Every matching song is loaded just to count them.
     */
    fun countSongs(preset: Preset?): Long = getSongs(preset).size.toLong()

    fun setSongName(name: String) {
        songName = name
        saveState = SaveState.MODIFIED
    }

    /**
     * Stores the song under its name, replacing the saved one it was loaded from. A song without
     * a name is not saved.
     */
    fun saveSong(): Boolean {
        // A name of only spaces counts as no name: false is returned and saveState is left as it
        // was.
        if (songName.isBlank()) {
            return false
        }
        val songState = songController.createState() as SongState
        val sequenceState = sequenceController.createState() as SequenceState
        // If songId's entry is gone, a new Song is made, and the put gives it a fresh id.
        val song = (if (songId != 0L) songBox.get(songId) else null) ?: Song()
        song.name = songName
        song.bpm = songState.bpm
        song.presetGpID = preset?.gpID ?: -1L
        // This reuses the linked data's id, or 0 when none is linked, which makes ObjectBox insert
        // a new row. Saving again therefore overwrites the data rather than adding a row.
        val data = SongData(song.songData.targetId, songState.song, sequenceState.allPatterns)
        songDataBox.put(data)
        song.songData.target = data
        // put returns the stored id; keeping it makes the next save overwrite this song.
        songId = songBox.put(song)
        saveState = SaveState.SAVED
        return true
    }

    /**
     * Loads a saved song: its timeline and bpm into the song controller, its patterns into the
     * sequence controller.
     */
    fun loadSong(id: Long) {
        // An unknown id, or a song without data, leaves the controllers and the current song
        // untouched.
        val song = songBox.get(id) ?: return
        val data = song.songData.target ?: return
        songController.applyState(SongState(0L, song.bpm, data.song))
        // Each of the 24 channels keeps the pattern it has selected; only the pattern contents
        // come from the song.
        val currentPatterns = IntArray(24) { sequenceController.patternOf(it) }
        sequenceController.applyState(SequenceState(0L, data.allPatterns, currentPatterns))
        songId = song.id
        songName = song.name
        saveState = SaveState.SAVED
    }

    fun deleteSong(id: Long) {
        // The data row is removed first, while the link can still be read; a target id of 0 means
        // no data is linked.
        songBox.get(id)?.songData?.targetId?.takeIf { it != 0L }?.let { songDataBox.remove(it) }
        songBox.remove(id)
        // Deleting the song being edited makes the next save create a new entry.
        if (id == songId) {
            reset()
        }
    }

    /**
     * Starts an empty song: the timeline is cleared and the next save makes a new entry.
     */
    fun newSong() {
        // reset alone leaves the timeline as it is; a new song needs both calls.
        songController.clearSong()
        reset()
    }

    /**
     * Forgets the current song, e.g. when another preset is loaded.
     */
    fun reset() {
        songId = 0L
        songName = ""
        saveState = SaveState.NEW
    }

    // Lifecycle hooks of the screen that holds the manager; the song outlives them.
    fun onResume() {}

    fun onStop() {}

    fun onDestroy() {}
}
