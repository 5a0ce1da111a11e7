/*
 * Holds one pad player's state, in which armed, triggered and viewMode decide the play mode
 * written to the bound "sequence-player-mode-<channel>" property. sendPlay sends its bang only in
 * MANUAL mode, and sendStop sends its bang in MANUAL mode or when forced. switchToSong sets the
 * COMPOSER view and SONG mode, and showPads returns to PADS and recomputes the mode. updateMode
 * does nothing in the COMPOSER view, so SONG mode stays until showPads is called.
 */
package app.controller.pads

import app.controller.pads.PureDataPadMode.MANUAL
import app.controller.pads.PureDataPadMode.SEQUENCE
import app.controller.pads.PureDataPadMode.SEQUENCE_TRIGGERED
import app.controller.pads.PureDataPadMode.SONG
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber
import app.pd.PdControl
import app.pd.PdDelegate
import app.pd.property.PureDataDelegate
import app.pd.property.binding.PureDataBinder

class SequencePlayerController(service: PdDelegate, val channel: Int) : PureDataBinder(service), AnkoLogger {

	private val playName = "sample-player-$channel-play"
	private val stopName = "sample-player-$channel-stop"
	val modeName: String="sequence-player-mode-$channel"
	private val modeParam: PureDataDelegate<PureDataPadMode>

	var triggered: Boolean = false

	/**
	 * The pad this player belongs to.
	 */
	val index get() = channel
	var armed = false

	var viewMode: ViewMode = ViewMode.PADS

	init {
		// This init has to come before the playMode declaration, because the delegate reads
		// modeParam when that line's initializer runs.
		modeParam = PadModeParam(modeName).also { bind(it) }
	}

	var playMode: PureDataPadMode by modeParam
		private set

	/** A pad armed for its sequence. */
	val isArmed: Boolean get() = armed

	/**
	 * This is true exactly when updateMode would pick SEQUENCE_TRIGGERED.
	 */
	fun isPlaying(): Boolean = armed && triggered

	fun sendPlay() {
		if (playMode == MANUAL) {
			Timber.d("PD_SEND -> sendBang -> $playName -> mode: $playMode")
			PdControl.sendBang(playName)
		}
	}

	fun switchToSong() {
		viewMode = ViewMode.COMPOSER
		playMode = SONG
	}

	fun updateMode() {
		if (viewMode == ViewMode.PADS)
			// Not armed gives MANUAL even if triggered, armed without triggered gives SEQUENCE,
			// and armed with triggered gives SEQUENCE_TRIGGERED.
			playMode = if (armed && !triggered) SEQUENCE else if (armed && triggered) SEQUENCE_TRIGGERED else MANUAL
	}

	fun showPads() {
		viewMode = ViewMode.PADS
		updateMode()
		Timber.d("PD_SEND -> $channel -> setPadsView -> $playMode")
	}

	/**
	 * With force set to true, the stop bang is also sent in the SEQUENCE, SEQUENCE_TRIGGERED and
	 * SONG modes.
	 */
	fun sendStop(force: Boolean = false) {
		if (playMode == MANUAL || force) {
			Timber.d("PD_SEND -> sendBang -> $stopName -> mode: $playMode")
			PdControl.sendBang(stopName)
		}
	}
}
