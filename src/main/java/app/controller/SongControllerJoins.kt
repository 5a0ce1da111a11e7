package app.controller

import app.pd.floatarray.PdFloatList
import app.pd.floatarray.insertValueAt
import app.pd.property.PureDataGenericProperty
import com.lanlanex.groovepads.domain.PlayState

// The composer and the pattern editor reach the song controller under the names below. The
// pattern choice and the song list are the controller's own Pd-bound properties, found in its
// property store by their Pd symbol.

@Suppress("UNCHECKED_CAST")
private fun <T> SongController.boundProperty(symbol: String): PureDataGenericProperty<T> =
    propertyStore.states.first { (it as PureDataGenericProperty<*>).name == symbol } as PureDataGenericProperty<T>

/**
 * The pattern chosen on the composer, which Pd then loops in place of the song ("song-force");
 * -1 while none is chosen.
 */
var SongController.selectedPattern: Float
    get() = boundProperty<Float>("song-force").getValue(this, SongController::selectedPattern)
    set(value) {
        // The property is searched for again on every read and write; first() throws
        // NoSuchElementException if no property has this symbol.
        boundProperty<Float>("song-force").setValue(this, SongController::selectedPattern, value)
    }

/**
 * The pattern being composed and played: the chosen one, or pattern 0 while none is chosen.
 */
val SongController.currentPattern: Int
    get() = selectedPattern.toInt().coerceAtLeast(0)

/**
 * The pattern the pattern editor writes into (patterns are stored 24 pads apiece).
 */
val SongController.songIndex: Int
    get() = currentPattern

/**
 * The song's pattern list, mirrored in Pd as "song-holder".
 */
val SongController.songHolder: PdFloatList
    get() = boundProperty<PdFloatList>("song-holder").getValue(this, SongController::songHolder)

/**
 * Puts [pattern] into the song at [position]; the song keeps at most its 2048 entries.
 */
fun SongController.addItem(pattern: Float, position: Int) {
    // The pattern goes in as a Float, the type the Pd list holds.
    songHolder.insertValueAt(pattern, position)
}

/**
 * The controller's own list, not a copy: adding to it registers a listener.
 */
val SongController.listeners: MutableList<SongController.ChangeListener>
    get() = changeListeners

/**
 * Moves the song to [pattern]; 0 rewinds it and plays on only when [alwaysResume] is set.
 */
fun SongController.moveTo(pattern: Int, alwaysResume: Boolean) = jump(pattern, alwaysResume)

/**
 * On leaving the pattern editor: the pattern it looped is let go, and a song that is not playing
 * is stopped, so nothing started for the editor keeps sounding.
 */
fun SongController.stopAppIfNeeded() {
    // The pattern is let go whatever the play state; only the stop depends on it.
    unforcePattern()
    // Every state other than PLAY leads to stop(), so a playing song keeps going.
    if (playState != PlayState.PLAY) stop()
}
