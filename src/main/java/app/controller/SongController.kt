/*
 * Keeps song playback settings in step with Pure Data through four bound properties: song mode,
 * BPM, the song array and a forced pattern. Transport commands go out as bangs, and pattern jumps
 * go out as floats. applyState loads a SongState, notifies the change listeners and restarts from
 * the beginning. createState takes a snapshot of the current BPM and song. playState records the
 * last transport command given on the Kotlin side.
 */
package app.controller

import app.controller.state.ControllerState
import com.lanlanex.groovepads.app.controller.state.SongState
import app.pd.PdComponentController
import app.pd.engine.PdController
import app.pd.property.PureDataArrayProperty
import app.pd.property.PureDataBooleanProperty
import app.pd.property.PureDataFloatProperty
import app.pd.property.PureDataIntProperty
import app.pd.send.SendBang
import app.pd.send.SendFloat
import com.lanlanex.groovepads.domain.PlayState

class SongController(pdController: PdController) : PdComponentController<app.pd.property.binding.PureDataBinder, ControllerState>(pdController) {
    interface ChangeListener {
        fun onSongChanged(isEmpty: Boolean)
    }

    private val songModeProperty = PureDataBooleanProperty("song-mode-on", false)
    private val bpmProperty = PureDataIntProperty("metro-bpm", 120)
    /**
     * Holds up to 2048 pattern entries filled with -1, which matches the end marker that songSize
     * looks for.
     */
    private val songProperty = PureDataArrayProperty("song-holder", 2048, -1f)
    private val forcedPatternProperty = PureDataFloatProperty("song-force", -1f)

    private var songMode by songModeProperty
    var bpm by bpmProperty
    private var song by songProperty
    private var forcedPattern by forcedPatternProperty

    var record = false
    private var composerPattern = 0
    var playState: PlayState? = null

    val changeListeners = mutableListOf<ChangeListener>()

    private var controlDispatcher = SendBang()
    private var jumpDispatcher = SendFloat()

    /**
     * Each property is bound here, before applyState or any setter can use it.
     */
    init {
        bindProperty(songModeProperty)
        bindProperty(bpmProperty)
        bindProperty(songProperty)
        bindProperty(forcedPatternProperty)
    }

    /**
     * The BPM is clamped before it is sent. The listeners see the song's emptiness before the
     * jump. A song that was playing stops and restarts from pattern 0; otherwise it stays stopped.
     */
    override fun applyState(state: ControllerState) {
        val songState = state as SongState

        setBpmValue(songState.bpm)

        val songValues = songState.song
        song.setSong(songValues)

        val empty = songEmpty()
        changeListeners.forEach {
            it.onSongChanged(empty)
        }

        jump(0, playState == PlayState.PLAY)
    }

    fun songMode(songMode: Boolean) {
        this.songMode = songMode
    }

    override fun createState(): ControllerState {
        return SongState(
            0L,
            bpm,
            song.items
        )
    }

    fun clearSong() {
        song.clear()
        // After clear(), this is expected to report an empty song to the listeners.
        val empty = song.currentSize == 0
        changeListeners.forEach {
            it.onSongChanged(empty)
        }
    }

    fun pause() {
        playState = PlayState.PAUSE
        controlDispatcher.sendBang("metro-pause")
    }

    fun play() {
        // In song mode with an empty song, nothing is sent. The state just waits, as
        // WAIT_FOR_PLAY, for play to be called again.
        if (songMode && songEmpty()) {
            playState = PlayState.WAIT_FOR_PLAY
        } else {
            playState = PlayState.PLAY
            controlDispatcher.sendBang("metro-play")
        }
    }

    fun getSongValues(): FloatArray {
        return song.items
    }

    fun songEmpty(): Boolean {
        return song.currentSize == 0
    }

    // The first negative entry marks the end of the song; without one the song fills the list
    fun songSize(): Int {
        val songValues = getSongValues()
        // Example: entries [3, 1, -1, -1, …] give a size of 2.
        for (i in songValues.indices) {
            if (songValues[i] < 0f) {
                return i
            }
        }

        return songValues.size
    }

    fun stop() {
        playState = PlayState.STOP
        controlDispatcher.sendBang("metro-stop")
    }

    fun unforcePattern() {
        forcedPattern = -1f
    }

    fun clampBpm(bpm: Int): Int {
        // Example: 300 becomes 240, and 20 becomes 40.
        return bpm.coerceIn(40, 240)
    }

    /**
     * Pattern 0 stops, then resumes only when alwaysResume is true. Any other pattern stops and
     * sends its number to "song-jump-to", without calling play here.
     */
    fun jump(pattern: Int, alwaysResume: Boolean) {
        if (pattern == 0) {
            stop()
            if (alwaysResume) {
                play()
            }
        } else {
            stop()
            jumpDispatcher.sendFloat("song-jump-to", pattern.toFloat())
        }
    }

    fun setBpmValue(bpm: Int) {
        this.bpm = clampBpm(bpm)
    }

    fun record(record: Boolean) {
        this.record = record
    }
}
