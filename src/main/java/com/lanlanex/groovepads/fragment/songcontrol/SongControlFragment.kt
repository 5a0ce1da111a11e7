/*
 * Wires the transport and BPM buttons to the injected song, pads and record controllers, and
 * forwards each button action to the host activity as a FragmentButtonEvent. Each resume first
 * shows the BPM and the play and record states from songController, then binds the listeners and
 * blurs mainView asynchronously. The lateinit views must be assigned before resume runs.
 * screenBlurred turns true only once the blurred image is ready, and only then do taps above the
 * control or starting a recording call onSongControlAction. Starting a recording builds a unique
 * timestamped .wav path, and stopping it opens a dialog to rename or delete that file.
 */
package com.lanlanex.groovepads.fragment.songcontrol

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.app.controller.PadsController
import app.controller.RecordController
import app.controller.SongController
import app.dimensions.Timings
import com.lanlanex.groovepads.core.callback.TextLayoutCallback
import app.ui.base.GrooveFragment
import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton
import app.view.control.ControlView
import jp.wasabeef.blurry.Blurry
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoLogger
import org.koin.android.ext.android.inject
import java.io.File
import java.util.Calendar
import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener

/**
 * Fragment with the song transport controls (play, stop, rewind, record)
 * and the BPM controls.
 */
class SongControlFragment : GrooveFragment(), AnkoLogger {
	/**
	 * One step of a repeated BPM change; BPMUpdate calls it once per tick.
	 */
	interface RepetitiveUpdater {
		fun update()
	}

	/**
	 * While bpmButton stays pressed, each run applies one step, shows the new BPM and reposts
	 * itself after bpmUpdateDelay. Holding plus for one second after the long press gives about
	 * ten clamped increments.
	 */
	inner class BPMUpdate(
		private val updater   : RepetitiveUpdater,
		private val bpmButton : ImageButton
	) : Runnable
	{
		override fun run() {
			// A run after release does nothing and posts nothing, which ends the chain.
			if(bpmButton.isPressed) {
				updater.update()
				bpmValueTextView.text = songController.bpm.toString()
				bpmValueTextView.invalidate()
				repeatBPMUpdateHandler.postDelayed(this, bpmUpdateDelay)
			}
		}
	}

	/**
	 * Carries the button and its checked state; STOP and RESET always send false.
	 */
	inner class FragmentButtonEvent(val button: FragmentButton, val checked: Boolean)

	enum class FragmentButton
	{
		PLAY,
		STOP,
		RESET,
		REC
	}

	interface Listener {
		fun onEvent(event: FragmentButtonEvent)
	}

	/**
	 * onSongControlAction is what this fragment calls to ask the host to close the blurred
	 * control.
	 */
	interface OnFragmentInteractionListener : Listener {
		fun onSongControlAction()
		fun onSongControlFragmentInteraction(event: FragmentButtonEvent)
		fun onSongControlFragmentClose()
	}

	/**
	 * Blurred in resume, unblurred in onDetach.
	 */
	private var mainView					: ViewGroup? = null

	/**
	 * Set in onAttach and cleared in onDetach; every call uses ?. so events after detach are
	 * dropped.
	 */
	private var mListener 					: OnFragmentInteractionListener? = null

	lateinit var rewindButton		: ImageButton
	lateinit var playButton			: ImageButton
	lateinit var stopButton			: ImageButton
	lateinit var recButton			: ImageButton
	lateinit var bpmValueTextView	: TextView
	lateinit var bpmMinusButton		: ImageButton
	lateinit var bpmPlusButton		: ImageButton
	lateinit var songControlUpSpace	: Space
	lateinit var layout				: LinearLayout
	// Java layout code reads the BPM minus button under this name.
	fun getMinusButton() = bpmMinusButton

	// Notifies the listener when the area above the song control is tapped while the screen is blurred
	private val onTouchCloseListener = object: View.OnTouchListener {
		override fun onTouch(v: View?, event: MotionEvent?): Boolean {
			if(screenBlurred) {
				mListener?.onSongControlAction()
			}
			// Returns true even when not blurred, so the space always consumes touches.
			return true
		}
	}

	/**
	 * Set only by the blur callback, so the control cannot be dismissed before the blur is ready.
	 */
	private var screenBlurred : Boolean = false

	// The application as of the last resume; the record listener reads its preset.
	private lateinit var application_ : GrooveApplication

	/**
	 * Created on the fragment's thread, so the BPM runnables run there and may update views.
	 */
	private val repeatBPMUpdateHandler = Handler()

	/**
	 * Milliseconds between repeated BPM steps and before the first one.
	 */
	private val bpmUpdateDelay = 100.toLong()

	override fun resume() {
		application_ = (activity as GrooveActivity).application as GrooveApplication

		songControlUpSpace.visibility = View.VISIBLE
		songControlUpSpace.setOnTouchListener(onTouchCloseListener)

		bpmValueTextView.text = songController.bpm.toString()
		bpmValueTextView.invalidate()



		// Shows play as checked while playing or while waiting to play; a null playState throws.
		playButton.setChecked(
				songController.playState!!.play() ||
				songController.playState!!.waitForPlay()
		)
		recButton.setChecked(songController.record)

		// Bind buttons
		playButton.setOnCheckedChangeListener(object : ImageButton.OnCheckedChangeListener {
			override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
				// Unchecking pauses rather than stops, so the position is kept; pads are silenced
				// first.
				if(isChecked) {songController.play() }
				else {
					padsController.stopPlayingAll()
					songController.pause()
				}
				onButtonPressed(FragmentButtonEvent(FragmentButton.PLAY, isChecked))
			}
		})
		stopButton.setOnClickListener {
			padsController.stopPlayingAll()
			songController.stop()
			playButton.setChecked(false)
			onButtonPressed(FragmentButtonEvent(FragmentButton.STOP, false))
		}

		recButton.setOnCheckedChangeListener(object : ImageButton.OnCheckedChangeListener {
			override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
				// The record flag follows the button before either branch runs.
				songController.record = isChecked
				if(isChecked) {
					// Cleared while a new name and path are built; set again only after the
					// recorder is told to open the file.
					recordController.setRecordingStarted(false)
					val preset = application_.preset!!
					val calendar = Calendar.getInstance()
					val hours = calendar.get(Calendar.HOUR_OF_DAY)
					val minutes = calendar.get(Calendar.MINUTE)
					val seconds = calendar.get(Calendar.SECOND)
					// Example: preset "My Kit" on 2026-12-13 at 9:05:07 gives
					// "My_Kit_2026_12_13_9_5_7"; fields are not zero-padded. A name already
					// taken (two recordings in one second) gets a number: "My_Kit_2026_12_13_9_5_7_2".
					val name = preset.name.replace(" ", "_") + "_" + calendar.get(Calendar.YEAR) + "_" +
								(calendar.get(Calendar.MONTH) + 1) + "_" + calendar.get(Calendar.DAY_OF_MONTH) + "_" +
								hours + "_" + minutes + "_" + seconds
					recordController.recordingName = name
					// copy is pre-incremented, so the first retry gets suffix _2, then _3, until
					// no recording with that name exists.
					var copy = 1
					while (recordController.recordingAlreadyExists(recordController.recordingName!!))
						recordController.recordingName = name + "_" + ++copy
					// The path is the recordings dir, a slash, the name and ".wav".
					val pathBuilder = StringBuilder()
					pathBuilder.append(
						recordController.getRecordingsDir(recordController.application.filesDir.absoluteFile)!!.absolutePath)
						.append("/")
					recordController.recordingPath =
						pathBuilder.append(recordController.recordingName).append(".wav").toString()
					// Hands the path to the recorder under the "song-recorder-open" symbol.
					recordController.symbolDispatcher.sendSymbol("song-recorder-open", recordController.recordingPath!!)
					recordController.setRecordingStarted(true)
					if(screenBlurred) {
						mListener?.onSongControlAction()
					}
				}
				else {
					// The dialog gets the current name, a rename callback, a runnable that deletes
					// the file at recordingPath if one is set, and the existence check.
					recordController.setRecordingStarted(false)
					dialogFactory.showRecordingDialog(
						activity!!, object : TextLayoutCallback<String>() {
							override fun onResult(parameter: String) {
								recordController.changeRecordingName(parameter)
							}
						}, object : Runnable {
							override fun run() {
								val path = recordController.recordingPath
								if(path != null) {
									File(path).delete()
								}
							}
						}, recordController.recordingName!!, recordController::recordingAlreadyExists
					)
				}
				onButtonPressed(FragmentButtonEvent(FragmentButton.REC, isChecked))
			}
		})
		rewindButton.setOnClickListener {
			// Only acts while playing: stop followed by play restarts from the beginning.
			// Otherwise nothing happens and no event is sent.
			if(songController.playState!!.play()) {
				padsController.stopPlayingAll()
				songController.stop()
				songController.play()
				onButtonPressed(FragmentButtonEvent(FragmentButton.RESET, false))
			}
		}

		bpmMinusButton.setOnClickListener {
			// One step down, then clampBpm; the label shows the clamped value.
			songController.bpm = songController.bpm - 1
			songController.bpm = songController.clampBpm(songController.bpm)

			bpmValueTextView.text = songController.bpm.toString()
			bpmValueTextView.invalidate()
		}

		bpmMinusButton.setOnLongClickListener(object: View.OnLongClickListener {
			override fun onLongClick(v: View?): Boolean {
				// The first repeated step runs bpmUpdateDelay after the long press; returning true
				// keeps the click from also firing on release.
				repeatBPMUpdateHandler.postDelayed(BPMUpdate(object: RepetitiveUpdater {
					override fun update() {
						songController.bpm = songController.bpm - 1
						songController.bpm = songController.clampBpm(songController.bpm)
					}
				}, bpmMinusButton), bpmUpdateDelay)
				return true
			}
		})

		bpmPlusButton.setOnClickListener {
			// Subtracting -1 adds one.
			songController.bpm = songController.bpm - -1
			songController.bpm = songController.clampBpm(songController.bpm)

			bpmValueTextView.text = songController.bpm.toString()
			bpmValueTextView.invalidate()
		}

		bpmPlusButton.setOnLongClickListener(object: View.OnLongClickListener {
			override fun onLongClick(v: View?): Boolean {
				repeatBPMUpdateHandler.postDelayed(BPMUpdate(object: RepetitiveUpdater {
					override fun update() {
						songController.bpm = songController.bpm - -1
						songController.bpm = songController.clampBpm(songController.bpm)
					}
				}, bpmPlusButton), bpmUpdateDelay)
				return true
			}
		})


		// Sampling 1 and radius 10, animated over the duration from Timings; the async callback
		// marks the screen as blurred.
		val blurryBuilder = Blurry.with(activity)
		blurryBuilder.sampling(1)
		blurryBuilder.radius(10)
		blurryBuilder.async(object : Blurry.ImageComposer.ImageComposerListener {
			override fun onImageReady(drawable: BitmapDrawable) {
				screenBlurred = true
			}
		})
		blurryBuilder.animate(Timings.getInstance().blurAnimationDuration)

		// Blur the content behind the song control
		blurryBuilder.onto(mainView)

	}

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// View group that gets blurred behind the song control
		mainView = (activity as GrooveActivity).adsBannerLayout

		// The host activity must implement OnFragmentInteractionListener; attaching to any other
		// context throws.
		if(context is OnFragmentInteractionListener) {
			mListener = context
		}
		else {
			throw AttachFailedException("${context.toString()} must implement OnFragmentInteractionListener")
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Build the layout for this fragment
		return ControlView().createView(AnkoContext.create(requireActivity(), this))
	}

	/**
	 * Drops the listener and removes the blur from mainView.
	 */
	override fun onDetach() {
		super.onDetach()
		mListener = null
		Blurry.delete(mainView)
	}

	/**
	 * Does nothing when no listener is attached.
	 */
	fun onButtonPressed(event: FragmentButtonEvent) {
		mListener?.onEvent(event)
	}

	/**
	 * Koin injects these lazily, on first access.
	 */
	private val padsController : PadsController by inject()
	private val songController : SongController by inject()
	private val recordController: RecordController by inject()
}
