/*
 * Lists recordings and plays the one picked, with a progress bar, an elapsed/total time label and
 * play, stop and rewind buttons. onCreateFinish builds the inner MediaPlayerWrapper around the
 * views, wires the buttons to it, and gives the list an adapter whose listener calls back into
 * selectRecording. Selecting a row opens its file in the wrapper, which prepares it
 * asynchronously; while playing, a Handler task polls the position and moves the bar. The view
 * fields must be set before onCreateFinish reads them, onPause stops and rewinds, and onDestroy
 * releases the player.
 */
package com.lanlanex.groovepads.activity.recordings

import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import app.recording.list.RecordingsRecyclerViewAdapter
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.view.ViewGroup
import app.recording.list.PlaybackCompletionListener
import app.recording.list.PlaybackPreparedListener
import app.recording.list.RecordingsUIConfigurator
import app.recording.list.StopAction
import app.recording.list.RecordingsAdsConfigurator
import java.io.File

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlanex.groovepads.framework.activity.GrooveActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import recordings.ui.RecordingsViewFactory
import app.dimensions.TimeFormatter
import app.dimensions.Timings

import org.jetbrains.anko.setContentView

import s0.v.AppHelpers

class RecordingsActivity : GrooveActivity() {

    lateinit var layout: ConstraintLayout
    lateinit var recordingsView: RecyclerView
    lateinit var recordingsAdapter: RecordingsRecyclerViewAdapter
    lateinit var backButton: ImageButton
    lateinit var titleView: TextView
    lateinit var bannerContainer: FrameLayout

    lateinit var progressBar: ProgressBar
    lateinit var durationView: TextView
    lateinit var playButton: ImageButton
    lateinit var stopButton: ImageButton
    lateinit var rewindButton: ImageButton
    private lateinit var mediaPlayer: MediaPlayerWrapper

    private var selectedRow: RecordingHolder? = null

    override fun onCreateFinish() {
        super.onCreateFinish()

        // The wrapper keeps these view references from this point on, so each lateinit view must
        // already be assigned; reading an unassigned one throws
        // UninitializedPropertyAccessException.
        mediaPlayer = MediaPlayerWrapper(
            progressBar,
            durationView,
            playButton,
            stopButton,
            rewindButton
        )

        backButton.setOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recordingsView.layoutManager = layoutManager
        // With no item animator, list changes redraw rows without RecyclerView's default change
        // and move animations.
        recordingsView.itemAnimator = null

        recordingsAdapter = RecordingsRecyclerViewAdapter(recordController)
        recordingsAdapter.listener = RecordingsAdapterListener(this)

        playButton.setOnCheckedChangeListener(object : ImageButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: ImageButton, checked: Boolean) {
                // The toggle's checked state alone chooses between playing and pausing the current
                // player.
                if (checked) mediaPlayer.play()
                else mediaPlayer.pause()
            }
        })
        stopButton.setOnClickListener {
            playButton.notifyListener(false, false)
            mediaPlayer.stop()
        }
        rewindButton.setOnClickListener { mediaPlayer.rewind() }

        recordingsView.adapter = recordingsAdapter
    }

    /** The root layout: the snackbars of this screen show on it. */
    fun getContainerView(): ViewGroup = layout

    /** The banner unit id for this screen (the test unit outside production ads mode). */
    fun bannerAdUnit(bannerAdUnitId: String) = getOrDebugBannerAdUnit(bannerAdUnitId)

    /** Shows the chosen recording's name and opens it in the player, which starts playing it. */
    fun selectRecording(holder: RecordingHolder) {
        selectedRow = holder
        val recording = recordingsAdapter.getRecording(holder)
        titleView.text = recording.name()
        mediaPlayer.open(recording.file)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the player and clears the handler's queue, so the polling task doesn't
        // run after the screen is gone.
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback and rewinds to the start, instead of only pausing; the
        // play toggle shows it stopped, as the stop button leaves it.
        playButton.notifyListener(false, false)
        mediaPlayer.stop()
    }

    override fun createConfig() = AppHelpers.activityConfig {
        ads(RecordingsAdsConfigurator(this@RecordingsActivity))
        ui(RecordingsUIConfigurator(this@RecordingsActivity))
        audio(StopAction)
    }

    override fun createView() {
        RecordingsViewFactory().setContentView(this)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {}

    override fun resume() {}

    /**
     * Holds one MediaPlayer at a time plus a self re-posting polling task.
     * lastProgressHandlerPosition keeps the position seen at the previous tick, so each tick can
     * animate the bar over the milliseconds played since then.
     */
    inner class MediaPlayerWrapper(
        val progressBar: ProgressBar,
        private val durationView: TextView,
        val playButton: ImageButton,
        val stopButton: ImageButton,
        val rewindButton: ImageButton
    ) {
        private val handler = Handler()
        var mediaPlayer: MediaPlayer? = null
        private var progressAnimator: ObjectAnimator? = null
        var lastProgressHandlerPosition = 0
        var durationText = "00:00"

        /** What setCurrentDurationText last showed as the elapsed time. */
        var currentDurationText = "0:00"
            /**
             * Without the rename this setter would compile to setCurrentDurationText(String), the
             * same JVM signature as the private method below.
             */
            @JvmName("showCurrentDurationText") set(value) {
                field = value
                setCurrentDurationText(value)
            }

        /**
         * Replaces the player with a new one on the file; it plays as soon as it is prepared
         * (PlaybackPreparedListener) and shows the paused state when it completes.
         */
        fun open(file: File) {
            // The old player is stopped and released first, which also cancels polling and clears
            // the last tick position.
            release()
            playButton.setToggled(false, false)
            progressBar.progress = 0
            mediaPlayer = MediaPlayer().apply {
                setDataSource(file.absolutePath)
                setOnPreparedListener(PlaybackPreparedListener(this@MediaPlayerWrapper))
                setOnCompletionListener(PlaybackCompletionListener(this@MediaPlayerWrapper))
                // Returns at once; PlaybackPreparedListener is called later, once the file is
                // ready.
                prepareAsync()
            }
        }

        fun play() {
            // The first tick runs one delay after this, then the task keeps re-posting itself.
            startProgressTask()
            mediaPlayer?.start()
        }

        fun pause() {
            stopProgressTask()
            mediaPlayer?.pause()
        }

        fun rewind() {
            mediaPlayer?.seekTo(0)
            progressBar.progress = 0
        }

        private fun startProgressTask() {
            handler.postDelayed(
                audioProgressTask,
                Timings.animations.animationsDelegate
            )
        }

        fun stop() {
            stopProgressTask()
            // Zeroing it makes the next tick measure its delta from the start of the file.
            lastProgressHandlerPosition = 0
            mediaPlayer?.pause()
            mediaPlayer?.seekTo(0)
            // The bar's running glide would carry it on past the zero.
            progressAnimator?.cancel()
            progressBar.progress = 0
        }

        fun stopProgressTask() {
            // A null token removes every pending callback on this handler, and the polling task is
            // the only thing this class posts to it.
            handler.removeCallbacksAndMessages(null)
        }

        fun release() {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            stopProgressTask()
            lastProgressHandlerPosition = 0
        }

        /** The polling task, read when it re-posts itself. */
        private fun progressTask(): Runnable = audioProgressTask

        private fun setCurrentDurationText(currentTime: String) {
            durationView.text = "$currentTime / $durationText"
        }

        private val audioProgressTask: Runnable = object : Runnable {
            override fun run() {
                with (mediaPlayer) {
                    // Returning before the re-post at the bottom ends the polling loop.
                    if (this == null) return
                    // end() snaps the bar to the previous glide's target before the new one is
                    // computed.
                    progressAnimator?.end()

                    val currentPosition = currentPosition
                    // Progress bar works on a 0..1000 scale
                    val progress = currentPosition * 1000 / duration
                    setCurrentDurationText(TimeFormatter.formatDuration(currentPosition))
                    // E.g. last tick at 15000 ms and now 15250 ms give delta 250, so the bar
                    // glides for 250 ms, roughly until the next tick. Paused playback gives 0, and
                    // a rewind gives a negative value.
                    val delta = (currentPosition - lastProgressHandlerPosition).toLong()
                    if (delta > 0) {
                        progressAnimator?.cancel()
                        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progress)
                        progressAnimator?.duration = delta
                        progressAnimator?.interpolator = LinearInterpolator()
                    }
                    lastProgressHandlerPosition = currentPosition

                    // With no forward movement there is nothing to glide over, so the bar is set
                    // straight to the new value.
                    if (delta > 0) progressAnimator?.start()
                    else progressBar.progress = progress

                    // Inside with(mediaPlayer), this is the player, so the Runnable is fetched
                    // through the wrapper to post it again.
                    handler.postDelayed(this@MediaPlayerWrapper.progressTask(), Timings.animations.animationsDelegate)
                }
            }
        }
    }
}
