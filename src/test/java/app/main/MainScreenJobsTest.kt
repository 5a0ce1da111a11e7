/*
 * Robolectric tests that start the app to its main screen through AppHost and act only on its real
 * views, each action run on the main thread through AppHost.onMain and checked afterwards. Every
 * test starts the app itself, and the @After hook stops it. Pad playback is checked through the
 * messages PdBase has recorded, and the exit prompt through the latest dialog that
 * ShadowAlertDialog reports.
 */
package app.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ui.pads.PadsView
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.puredata.core.PdBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog

// The main screen reached by the app's own start, driven through its views.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MainScreenJobsTest {

    /**
     * Runs after every test, so the app one test started is stopped before the next test starts it
     * again.
     */
    @After fun stopApp() = AppHost.stop()

    @Test
    fun theTabsSwitchBetweenThePadsAndComposerPages() {
        val main = AppHost.startToMainScreen()
        AppHost.onMain { main.composerButton.performClick() }
        // Page 1 of the mode pager is the composer and page 0 the pads, as the checks after each
        // click show.
        assertEquals(1, main.modePager.currentItem)
        AppHost.onMain { main.padsButton.performClick() }
        assertEquals(0, main.modePager.currentItem)
    }

    @Test
    fun aTouchOnAPadPlaysItsSoundAndLightsIt() {
        val main = AppHost.startToMainScreen()
        val pad = main.mainFragmentPagerAdapter.padsFragment!!.padButtons[0]
        val play = PdBase.Message("sample-player-0-play", null)
        // Checked before the touch, so the play message seen afterwards comes from the touch and
        // not from start-up.
        assertFalse(PdBase.messages.contains(play))
        AppHost.onMain {
            val now = SystemClock.uptimeMillis()
            // A single down event at (10,10) inside the pad, with its down time and event time
            // both set to now.
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        }
        assertTrue(PdBase.messages.contains(play))
        assertTrue(pad.padPressed)
    }

    @Test
    fun theSceneButtonFlipsThePadsToSceneB() {
        val main = AppHost.startToMainScreen()
        val pads = main.mainFragmentPagerAdapter.padsFragment!!
        val bar = pads.layout.findViewById<View>(PadsView.getBarLayoutId())
        for (button in listOf(pads.loopButton, pads.sequencerButton, pads.xyButton, pads.abSceneButton)) {
            // Every bar button must be laid out with a nonzero size and its right and bottom edges
            // must fit within the bar's width and height.
            assertTrue(button.width > 0 && button.height > 0 && button.right <= bar.width && button.bottom <= bar.height)
        }
        AppHost.tap(pads.abSceneButton)
        assertEquals(1, pads.padSceneFlipper.displayedChild)
        // scene B's pads are laid out and shown
        val sceneB = AppHost.waitFor { pads.padButtons.drop(12).takeIf { b -> b.all { it.isShown && it.width > 0 } } }
        assertEquals(12, sceneB?.size)
    }

    @Test
    fun backWithNothingOpenAsksBeforeExiting() {
        val main = AppHost.startToMainScreen()
        // Kept so the check below can tell a newly shown dialog from one left over from earlier.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        AppHost.onMain { main.onBackPressed() }
        val asked = ShadowAlertDialog.getLatestAlertDialog()!!
        // !== compares identity, so the dialog must be a new object, not just an old one still
        // showing.
        assertTrue(asked !== before && asked.isShowing)
    }
}
