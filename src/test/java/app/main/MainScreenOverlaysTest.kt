/*
 * Robolectric tests that reach the main screen through AppHost and drive the pad modes, the light
 * show, the XY effects panel and the song control by clicks and raw touch events. What the screen
 * sends to the audio engine is read back from PdBase.messages. Small helpers build touches, pick
 * the newest value sent to a receiver, and open an overlay and wait until its fragment is resumed,
 * so later checks act on a usable panel. Every test starts the app itself, and the @After hook
 * stops it.
 */
package app.main

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pads.lightshow.LightShowChoreographer
import app.ui.pads.PadsView
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity
import com.lanlanex.groovepads.fragment.songcontrol.SongControlFragment
import com.lanlanex.groovepads.fragment.xy.XYFragment
import com.lanlanex.groovepads.pads.PadsChoreographer
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.puredata.core.PdBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

// The main screen's pad modes, light show and overlays (XY panel, song control), driven through
// its views from the app's own start.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MainScreenOverlaysTest {

    @After fun stopApp() = AppHost.stop()

    /**
     * Each call builds a fresh event with down time and event time both set to now. The defaults
     * give a down at (10,10) in the view's own coordinates.
     */
    private fun touch(view: View, action: Int = ACTION_DOWN, x: Float = 10f, y: Float = 10f) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /**
     * Searches from the end, so it gives the newest value sent to receiver. It gives null if
     * nothing was sent there or if the value sent was null.
     */
    private fun lastTo(receiver: String) = PdBase.messages.lastOrNull { it.receiver == receiver }?.value

    /** The transport messages last sent (metro-play, -pause, -stop), oldest first. */
    private fun lastTransport(n: Int) =
        PdBase.messages.map { it.receiver }.filter { it in setOf("metro-play", "metro-pause", "metro-stop") }.takeLast(n)

    private fun openXY(main: MainActivity): XYFragment {
        val pads = main.mainFragmentPagerAdapter.padsFragment!!
        AppHost.tap(pads.xyButton)
        // Waits until the fragment is resumed and its pad view has a width, so touches at
        // pad.width land on a laid-out view. The !! turns a null result into a test failure.
        return AppHost.waitFor { pads.xyFragment?.takeIf { it.isResumed && it.xyPadView.width > 0 } }!!
    }

    private fun openSongControl(main: MainActivity): SongControlFragment {
        AppHost.onMain { main.controlButton.performClick() }
        return AppHost.waitFor { main.songControlFragment?.takeIf { it.isResumed } }!!
    }

    @Test
    fun loopModeLoopsAPickedPadAndSequencePickOpensTheStepSequencer() {
        val main = AppHost.startToMainScreen()
        val pads = main.mainFragmentPagerAdapter.padsFragment!!
        AppHost.tap(pads.loopButton)
        AppHost.onMain { touch(pads.padButtons[0]) }
        // the pad's sequence is armed and triggered
        assertEquals(1f, lastTo("sequence-player-mode-0"))
        // In sequencer mode a pad touch starts SequencerActivity, and the controller records that
        // pad's index12 as the selected pad.
        AppHost.tap(pads.sequencerButton)
        AppHost.onMain { touch(pads.padButtons[1]) }
        // The Robolectric shadow records started activities without running them.
        // nextStartedActivity reads the one this touch started.
        val opened = AppHost.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(SequencerActivity::class.java.name, opened.component!!.className)
        assertEquals(pads.padButtons[1].sound.index12, main.sequenceController.selectedPad)
    }

    @Test
    fun withTheLightShowOnAPadPressRunsAShowFrameByFrameAndTheToggleTurnsItOff() {
        val main = AppHost.startToMainScreen()
        val pads = main.mainFragmentPagerAdapter.padsFragment!!.padButtons
        val show = KoinJavaComponent.get(PadsChoreographer::class.java).lightShowChoreographer
        // pause() returns the controller, so resume() chains onto it. Both run in one main-thread
        // call before the listener count is read.
        AppHost.onMain { AppHost.controllerOf(main).pause().resume() }
        assertEquals(1, pads[0].pressListeners.size) // one show a press, however often the screen resumed
        AppHost.onMain { touch(pads[0]) }
        // the show lights pads step by step: some first, others in later frames
        val first = AppHost.waitFor { pads.filter { it.padAnimated }.toSet().takeIf { it.isNotEmpty() } }!!
        // first is a snapshot taken once, so pads animated now but absent from it were lit in a
        // later frame.
        AppHost.waitFor { pads.filter { it.padAnimated && it !in first }.takeIf { it.isNotEmpty() } }!!
        AppHost.onMain { main.lightShowToggleButton.performClick() }
        // Stage is NONE right after the click, so the toggle stops the show already running, not
        // only later ones.
        assertEquals(LightShowChoreographer.Stage.NONE, show.stage)
        assertFalse(main.preferenceStore.isLightshowEnabled)
        // Lifting the first pad and pressing another after the toggle must start no new show.
        AppHost.onMain {
            touch(pads[0], ACTION_UP)
            touch(pads[1])
        }
        assertEquals(LightShowChoreographer.Stage.NONE, show.stage)
    }

    @Test
    fun theXYPanelSendsTheSelectedEffectChangesEffectHoldsAndMoves() {
        val main = AppHost.startToMainScreen()
        val pads = main.mainFragmentPagerAdapter.padsFragment!!
        val xy = openXY(main)
        val pad = xy.xyPadView
        // next effect: Flanger; a touch at the top left corner sends its x and y
        AppHost.onMain {
            xy.nextFxButton.performClick()
            touch(pad, ACTION_DOWN, 0f, 0f)
            touch(pad, ACTION_UP, 0f, 0f)
        }
        // At the left edge x is clamped to 0.01 rather than 0. At the top y is 1, since y runs
        // from bottom to top.
        assertEquals(0.01f, lastTo("flanger-width-param"))
        assertEquals(1f, lastTo("flanger-lfo-param"))
        // Without hold, the routing falls back to 0 once the finger lifts.
        assertEquals(0f, lastTo("fx-channel-routing"))
        // previous effect: Reverb, held, so its routing stays after the finger lifts
        AppHost.onMain {
            xy.previousFxButton.performClick()
            // The bottom right corner gives x = 1 and y = 0.01, the reverse of the flanger touch.
            touch(pad, ACTION_DOWN, pad.width.toFloat(), pad.height.toFloat())
            // Hold is turned on while the finger is still down, so the lift that follows keeps the
            // routing.
            xy.holdButton.performClick()
            touch(pad, ACTION_UP, pad.width.toFloat(), pad.height.toFloat())
        }
        assertEquals(1f, lastTo("reverb-damping-param"))
        assertEquals(0.01f, lastTo("reverb-mix-param"))
        assertEquals(1f, lastTo("fx-channel-routing"))
        // the panel moves from the bottom slot to the top one
        AppHost.onMain { xy.changePositionButton.performClick() }
        // topToBottom equal to the bar's id means the holder's top edge is pinned to the bar's
        // bottom.
        val slot = pads.xyFragmentHolder.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(PadsView.barLayoutId, slot.topToBottom)
    }

    @Test
    fun theSongControlDrivesTheTransportTheBpmAndTheRecording() {
        val main = AppHost.startToMainScreen()
        val song = openSongControl(main)
        // the loaded preset plays: a click on play pauses, the next plays again
        assertTrue(song.playButton.isChecked)
        AppHost.onMain { song.playButton.performClick() }
        // Only a pause is sent; a stop would show here as metro-stop instead.
        assertEquals(listOf("metro-pause"), lastTransport(1))
        AppHost.onMain {
            song.playButton.performClick()
            // Rewind while playing sends stop then play, after the play from the second click.
            song.rewindButton.performClick()
        }
        assertEquals(listOf("metro-play", "metro-stop", "metro-play"), lastTransport(3))
        AppHost.onMain { song.stopButton.performClick() }
        // The stop is the older of the newest two, so at least one more transport message follows
        // it.
        assertEquals("metro-stop", lastTransport(2)[0])
        assertFalse(song.playButton.isChecked)
        // BPM: one step down and up, then held plus repeats
        val bpm = lastTo("metro-bpm") as Float? ?: 120f
        AppHost.onMain { song.bpmMinusButton.performClick() }
        // Each click moves the BPM by exactly 1, so minus then plus returns to the start value.
        assertEquals(bpm - 1, lastTo("metro-bpm"))
        AppHost.onMain { song.bpmPlusButton.performClick() }
        assertEquals(bpm, lastTo("metro-bpm"))
        // A down with no up keeps the plus button held, and its repeats raise the BPM until it is
        // at least 3 above the start.
        AppHost.onMain { touch(song.bpmPlusButton) }
        AppHost.waitFor { (lastTo("metro-bpm") as Float).takeIf { it >= bpm + 3 } }!!
        AppHost.onMain { touch(song.bpmPlusButton, ACTION_UP) }
        // After the up, the shown text and the last BPM sent agree once the float is cut to a
        // whole number by toInt.
        assertEquals(song.bpmValueTextView.text.toString(), (lastTo("metro-bpm") as Float).toInt().toString())
        // record start, then stop asks to rename or delete the recording
        AppHost.onMain { song.recButton.performClick() }
        // The recorder is told which path to open through the String value sent to
        // song-recorder-open.
        val first = lastTo("song-recorder-open") as String
        assertTrue(first.endsWith(".wav"))
        File(first).writeText("recorded") // as the recorder writes it
        // starting a recording closes the blurred song control
        val again = main.songControlFragment ?: openSongControl(main)
        AppHost.onMain { again.recButton.performClick() }
        // Stopping the recording shows a dialog whose negative button is the delete choice.
        val asked = ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(asked.isShowing)
        assertEquals(main.getString(R.string.recording_dialog_delete),
            asked.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        // a second recording in the same second keeps the first
        val third = main.songControlFragment ?: openSongControl(main)
        AppHost.onMain { third.recButton.performClick() }
        // The path differs from the first, and readText still returns the text written above, so
        // the first file is neither reused nor overwritten.
        assertNotEquals(first, lastTo("song-recorder-open"))
        assertEquals("recorded", File(first).readText())
    }

    @Test
    fun backClosesTheOpenOverlayBeforeAskingToExit() {
        val main = AppHost.startToMainScreen()
        val pads = main.mainFragmentPagerAdapter.padsFragment!!
        val before = ShadowAlertDialog.getLatestAlertDialog()
        openSongControl(main)
        // With the song control open, back closes it and does not prompt to exit.
        AppHost.onMain { main.onBackPressed() }
        assertNull(main.songControlFragment)
        openXY(main)
        AppHost.onMain { main.onBackPressed() }
        assertNull(pads.xyFragment)
        assertFalse(pads.xyButton.isChecked)
        // assertSame against the dialog seen before any back press shows that neither of the first
        // two presses prompted to exit.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog())
        AppHost.onMain { main.onBackPressed() }
        // With nothing open, the third back press shows the exit dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()!!.isShowing)
    }

    @Test
    fun leavingTheMainScreenWhileTheXYPanelSlidesOutClosesIt() {
        val main = AppHost.startToMainScreen()
        val pads = main.mainFragmentPagerAdapter.padsFragment!!
        openXY(main)
        AppHost.tap(pads.xyButton) // the panel starts sliding out
        // The pause comes while the slide-out is running. The check below expects xyFragment to be
        // null already, without waiting for the slide to end.
        AppHost.onMain { AppHost.controllerOf(main).pause() }
        assertNull(pads.xyFragment)
    }
}
