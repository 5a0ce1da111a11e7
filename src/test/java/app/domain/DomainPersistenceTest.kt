/*
 * Checks the data side of the app without the audio engine: JSON presets lists parsed by
 * ParserFactory and stored in the database's preset box, bundled banks copied from assets and
 * unzipped by PresetFileManager, favourite and genre filters chained over stored presets, songs
 * with their song data, and the application state through JSON and database boxes. Each test gets
 * a fresh Robolectric application, initialises Firebase on it and opens a DatabaseManager over it.
 * The import helper is the one path by which the tests put presets into the database, and later
 * tests read them back from presetBox.
 */
package app.domain

import android.app.Application
import app.controller.state.ApplicationState
import app.controller.state.MixerState
import app.controller.state.PadsState
import app.core.DatabaseManager
import app.core.PresetFileManager
import app.json.ParserFactory
import app.presets.PresetsListTypeToken
import app.presets.filter.ChainedPresetFilter
import app.presets.filter.FavouritePresetFilter
import app.presets.filter.GenrePresetFilter
import com.google.firebase.FirebaseApp
import com.lanlanex.groovepads.app.controller.state.SequenceState
import com.lanlanex.groovepads.app.controller.state.SongState
import com.lanlanex.groovepads.app.controller.state.XYEffectsState
import com.lanlanex.groovepads.domain.Channel
import com.lanlanex.groovepads.domain.FavouritePreset
import com.lanlanex.groovepads.domain.Genre
import com.lanlanex.groovepads.domain.Pad
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.PresetsList
import com.lanlanex.groovepads.domain.Song
import com.lanlanex.groovepads.domain.SongData
import com.lanlanex.groovepads.domain.Sound
import com.lanlanex.groovepads.persistence.converter.PatternsConverter
import com.lanlanex.groovepads.persistence.converter.SongConverter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// Jobs of the domain and persistence layer: presets list import, bundled presets on disk, favourites and genre
// filters, songs and the application state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainPersistenceTest {
    private lateinit var app: Application
    private lateinit var db: DatabaseManager

    @Before fun setUp() {
        app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        db = DatabaseManager(app)
    }

    /**
     * Builds one preset's JSON; sound i gets gpID = gpID * 10 + i and index12 = i, so preset 1's
     * first sound has gpID 10.
     */
    private fun presetJson(gpID: Long, name: String, order: Long, genre: String, samples: List<String>) =
        """{"gpID":$gpID,"name":"$name","orderBy":$order,"genres":["$genre"],"description":{"text":"$name"},
           "sounds":[${samples.mapIndexed { i, s -> """{"gpID":${gpID * 10 + i},"sample":"$s","index12":$i}""" }.joinToString(",")}]}"""

    // What PresetsListUpdateHandler does with a list (held back until its AnkoLogger name is mended).
    private fun import(json: String) {
        val list: PresetsList = ParserFactory.parser().fromJson(json, PresetsListTypeToken().type)
        // initRelations is called before put; the bundled-presets test reads preset.sounds back
        // from stored presets, which relies on the relations being set.
        list.presets.forEach { it.initRelations(); db.presetBox.put(it) }
    }

    /**
     * Wraps the presets in a version 1 list, the shape that PresetsListTypeToken parses.
     */
    private fun listJson(vararg presets: String) = """{"version":1,"presets":[${presets.joinToString(",")}]}"""

    @Test fun bundledPresetsAreExtractedImportedAndMarkedDownloaded() {
        val files = PresetFileManager(app)
        // extractAssetPresets lists assets/presets/soundbanks, which Robolectric's AssetManager answers with
        // deep paths ("1/basic_kit.zip"), so each bundled bank is copied and unzipped as it would do.
        mapOf(1L to "basic_kit.zip", 2L to "sine_keys.zip").forEach { (id, zip) ->
            val dir = files.ensurePresetIdDir(id)
            val copy = File(dir, zip)
            files.copyAssetToFile(app, "presets/soundbanks/$id/$zip", copy)
            files.unzipPreset(id, copy, dir)
            assertFalse(copy.exists())
        }
        import(files.getPresetsJsonFile(app).readText())

        val presets = db.presetBox.all
        // At least the two unpacked banks are stored; every stored preset must be marked
        // downloaded, have each sample larger than 44 bytes and find its image as image.webp in
        // its directory.
        assertTrue(presets.size >= 2)
        presets.forEach { preset ->
            assertTrue(files.isPresetDownloaded(preset.gpID))
            val dir = File(files.getPresetDir(preset))
            preset.sounds.forEach { assertTrue(File(dir, it.sample).length() > 44) }
            assertEquals(File(dir, "image.webp"), files.getPresetImageFile(preset))
        }
        // An id with no unpacked bank is not marked downloaded.
        assertFalse(files.isPresetDownloaded(999))

        // A bank that fails to unpack is kept, unmarked, to be extracted again.
        val broken = File(files.ensurePresetIdDir(7), "broken.zip").apply { writeText("not a zip") }
        // A text file is not a zip archive, so unpacking fails here.
        files.unzipPreset(7, broken, broken.parentFile!!)
        assertTrue(broken.exists())
        assertFalse(files.isPresetDownloaded(7))
    }

    @Test fun favouritesAndGenreFilterThePresets() {
        import(listJson(
            presetJson(1, "A", 3, "HOUSE", listOf("a.wav")),
            presetJson(2, "B", 2, "TRAP", listOf("b.wav")),
            presetJson(3, "C", 1, "HOUSE", listOf("c.wav"))))
        // A favourite row only holds a preset's gpID; presets 1 and 3 are marked.
        val favourites = db.boxStore.boxFor(FavouritePreset::class.java)
        favourites.put(FavouritePreset().apply { gpID = 1 })
        favourites.put(FavouritePreset().apply { gpID = 3 })

        val all = db.presetBox.all
        // Favourites come back sorted by orderBy ascending: C (1) before A (3), and B is left out.
        assertEquals(listOf("C", "A"), FavouritePresetFilter(db).filter(all).map { it.name })

        // A chain applies previous and then next: TRAP alone keeps B, favourites then TRAP keep
        // nothing, and favourites then ALL keep C and A in orderBy order.
        val chain = ChainedPresetFilter()
        chain.next = GenrePresetFilter(Genre.TRAP)
        assertEquals(listOf("B"), chain.filter(all).map { it.name })
        chain.setPrevious(FavouritePresetFilter(db))
        assertTrue(chain.filter(all).isEmpty())
        chain.next = GenrePresetFilter(Genre.ALL)
        assertEquals(listOf("C", "A"), chain.filter(all).map { it.name })
    }

    @Test fun songIsSavedWithItsDataAndReadBack() {
        // Song slots 0 to 3 hold 0, 1, 2 and 3 and the rest -1; in the patterns, channel c has the
        // value c at step p of pattern p and 0 elsewhere.
        val values = FloatArray(2048) { if (it < 4) it.toFloat() else -1f }
        val patterns = Array(24) { c -> Array(16) { p -> FloatArray(64) { s -> if (s == p) c.toFloat() else 0f } } }
        val song = Song(name = "First", bpm = 96, presetGpID = 2)
        song.songData.target = SongData(song = values, allPatterns = patterns)
        // Putting the song also stores its SongData target, which gets its own id above 0.
        val id = db.boxStore.boxFor(Song::class.java).put(song)

        val read = db.boxStore.boxFor(Song::class.java).get(id)!!
        assertEquals("First", read.name)
        val data = read.songData.target!!
        assertTrue(data.id > 0)
        assertArrayEquals(values, data.song, 0f)
        // [5][7][7] is channel 5, pattern 7, step 7; step equals pattern there, so it holds 5.
        assertEquals(5f, data.allPatterns[5][7][7])

        // Both converters must round-trip on their own, without the database in between.
        assertArrayEquals(values, SongConverter().let { it.convertToEntityProperty(it.convertToDatabaseValue(values)) }, 0f)
        val cube = PatternsConverter().let { it.convertToEntityProperty(it.convertToDatabaseValue(patterns)) }
        // Float arrays compare by reference, so each innermost row is checked with contentEquals.
        assertTrue(cube.indices.all { c -> cube[c].indices.all { p -> cube[c][p].contentEquals(patterns[c][p]) } })
    }

    @Test fun applicationStateGoesToJsonAndBack() {
        // Pattern p has all 64 steps set to p, so [3][15][63] must read 15 after the trip.
        val patterns = Array(24) { Array(16) { p -> FloatArray(64) { p.toFloat() } } }
        val state = ApplicationState(
            presetId = 2,
            mixerState = MixerState(List(24) { Channel(volume = it / 24f, pan = 0.25f) }),
            sequenceState = SequenceState(allPatterns = patterns, currentPatterns = IntArray(24) { it % 16 }),
            songState = SongState(bpm = 140, song = FloatArray(2048) { -1f }),
            xyEffectsState = XYEffectsState(0, 3, true, 2, 0.4f, 0.6f),
            padsState = PadsState(List(24) { Pad(sequenceMode = it % 2 == 0, triggered = it == 5) })
        )
        val json = ParserFactory.parser().toJson(state)
        val back = ParserFactory.parser().fromJson(json, ApplicationState::class.java)

        assertEquals(2L, back.presetId)
        // Mixer and pads states compare as wholes; states holding arrays are checked field by
        // field below.
        assertEquals(state.mixerState, back.mixerState)
        assertEquals(state.padsState, back.padsState)
        assertEquals(15f, back.sequenceState.allPatterns[3][15][63])
        assertArrayEquals(state.sequenceState.currentPatterns, back.sequenceState.currentPatterns)
        assertEquals(140, back.songState.bpm)
        with(back.xyEffectsState) {
            assertEquals(listOf(3, true, 2, 0.4f, 0.6f), listOf(currentXYEffectIndex, holdXyEffect, holdXYEffectIndex, xValue, yValue))
        }

        // The same states also go into the database through their cursors.
        listOf(state.sequenceState, state.songState, state.xyEffectsState).forEach {
            // boxFor is asked for Class<Any> so that the box accepts the state without its static
            // type.
            @Suppress("UNCHECKED_CAST")
            val box = db.boxStore.boxFor(it.javaClass as Class<Any>)
            // Each state is put into the box for its runtime class and must come back by the
            // returned id.
            assertNotNull(box.get(box.put(it)))
        }
    }
}
