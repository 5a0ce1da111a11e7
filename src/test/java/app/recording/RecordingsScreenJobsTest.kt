/*
 * Drives the recordings screen end to end through AppHost. Each test starts the app to the main
 * screen, writes WAV files into the main screen's recorder folder, launches the recordings
 * activity and works its views on the main thread. The recording helper registers the same
 * duration with both the shadow metadata retriever and the shadow media player, so the listed
 * length and playback agree. rows and shows are wait loops whose blocks yield null until the
 * wanted state appears; shows reads the elapsed seconds out of the screen's "m:ss / m:ss" text.
 */
package app.recording

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.recording.list.RecordingViewHolder
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

// The recordings screen opened from the main screen, driven through its views.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RecordingsScreenJobsTest {

    /**
     * Stops the app that each test started.
     */
    @After fun stopApp() = AppHost.stop()

    /** A WAV file where recording leaves it (the recorder's folder), [seconds] long, made at [modified]. */
    private fun recording(main: MainActivity, name: String, modified: Long, seconds: Int = 10): File {
        // The folder is taken from the main screen's own recordController, so the recordings
        // screen lists these files.
        val dir = main.recordController.getRecordingsDir(main.filesDir.absoluteFile)!!
        return File(dir, "$name.wav").apply {
            // "RIFF" followed by 40 zero bytes, 44 bytes in all; the durations come from the
            // shadows below, not from these bytes.
            writeBytes("RIFF".toByteArray() + ByteArray(40))
            setLastModified(modified)
            // With the default 10 seconds this is 10 000 ms, which shows expects to see as the
            // total "0:10".
            val ms = seconds * 1000
            ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "$ms")
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(absolutePath), ShadowMediaPlayer.MediaInfo(ms, 0))
        }
    }

    // The main menu's drawer has no recordings item yet (its items are issue #12's): the screen is
    // opened from the main screen with the intent such an item starts.
    private fun openRecordings(main: MainActivity): RecordingsActivity =
        AppHost.launch(RecordingsActivity::class.java, Intent(main, RecordingsActivity::class.java))

    /** The rows once the list has laid out [count] of them. */
    private fun rows(screen: RecordingsActivity, count: Int): List<RecordingViewHolder> = AppHost.waitFor {
        (0 until count).map { screen.recordingsView.findViewHolderForAdapterPosition(it) as RecordingViewHolder? }
            .takeIf { it.all { row -> row != null } }?.map { it!! }
    }!!

    @Test
    fun theScreenListsTheRecordingsNewestFirst() {
        val main = AppHost.startToMainScreen()
        // The modified times are 2, 3 and 1 million ms, so newest first gives 10_0_1, 9_5_7,
        // 8_1_2, which is neither ascending nor descending name order.
        recording(main, "Kit_9_5_7", 2_000_000L)
        recording(main, "Kit_10_0_1", 3_000_000L)
        recording(main, "Kit_8_1_2", 1_000_000L)
        val screen = openRecordings(main)
        assertEquals(listOf("Kit_10_0_1", "Kit_9_5_7", "Kit_8_1_2"), rows(screen, 3).map { it.name.text.toString() })
    }

    /** Taps the row of the one recording and waits until it has played [seconds] seconds. */
    private fun playFor(seconds: Int): RecordingsActivity {
        val main = AppHost.startToMainScreen()
        recording(main, "Kit_9_5_7", 1_000_000L)
        val screen = openRecordings(main)
        val row = rows(screen, 1)[0]
        // Tapping the row starts playback; shows then waits until the elapsed text reaches at
        // least the asked-for seconds.
        AppHost.onMain { row.itemView.performClick() }
        shows(screen) { it >= seconds }
        return screen
    }

    /** The elapsed seconds of the "m:ss / m:ss" text once [played] holds for them (a busy main looper may skip a second). */
    private fun shows(screen: RecordingsActivity, played: (Int) -> Boolean): Int = AppHost.waitFor {
        // The text splits on " / " into the elapsed part and the total.
        val (elapsed, total) = screen.durationView.text.split(" / ")
        // Only the part after the colon is read, so minutes are dropped, which is enough for a 10
        // s file. A total other than "0:10" or a failed predicate yields null, and the wait goes
        // on.
        elapsed.substringAfter(":").toInt().takeIf { total == "0:10" && played(it) }
    }!!

    @Test
    fun aTappedRecordingPlaysWithItsProgressAndTimeFollowingThePlayer() {
        val screen = playFor(2)
        assertEquals("Kit_9_5_7", screen.titleView.text.toString())
        assertTrue(screen.playButton.isChecked)
        assertTrue(screen.progressBar.progress >= 150)
    }

    @Test
    fun pauseHoldsThePlaceAndPlayGoesOnFromIt() {
        val screen = playFor(2)
        // While the recording plays, a tap on the play button pauses it, and the button's checked
        // state drops at once.
        AppHost.onMain { screen.playButton.performClick() }
        assertFalse(screen.playButton.isChecked)
        // Once the text has caught up with the pause, it holds while paused and goes on after play.
        AppHost.waitFor(1) { null }
        val paused = shows(screen) { true }
        AppHost.waitFor(3) { null }
        // Equal readings across the longer wait show that the time holds while paused.
        assertEquals(paused, shows(screen) { true })
        AppHost.onMain { screen.playButton.performClick() }
        // After play, the time must pass the paused reading, so playback goes on from that point
        // rather than from zero.
        shows(screen) { it > paused }
    }

    @Test
    fun rewindAndStopGoBackToTheStart() {
        val screen = playFor(3)
        AppHost.onMain { screen.rewindButton.performClick() }
        // After rewind, the time falls below 2 s and the progress below 200; playback then
        // continues past 2 s.
        shows(screen) { it < 2 }
        assertTrue(screen.progressBar.progress < 200)
        shows(screen) { it >= 2 }
        AppHost.onMain { screen.stopButton.performClick() }
        // After stop, the play button is unchecked and progress is 0; playing again restarts below
        // 2 s.
        AppHost.waitFor(1) { null }
        assertFalse(screen.playButton.isChecked)
        assertEquals(0, screen.progressBar.progress)
        AppHost.onMain { screen.playButton.performClick() }
        AppHost.waitFor(1) { null }
        assertTrue(shows(screen) { true } < 2)
    }

    @Test
    fun shareOffersTheRecordingsFile() {
        val main = AppHost.startToMainScreen()
        val file = recording(main, "Kit_9_5_7", 1_000_000L)
        val screen = openRecordings(main)
        val row = rows(screen, 1)[0]
        AppHost.onMain { row.itemView.findViewById<android.view.View>(R.id.recording_holder_share_button).performClick() }
        // The share button starts a chooser; the ACTION_SEND intent it wraps carries the file's
        // URI as its stream.
        val chooser = shadowOf(screen).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(Uri.fromFile(file), shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun deleteRemovesTheRecordingFromTheListAndTheDisk() {
        val main = AppHost.startToMainScreen()
        val gone = recording(main, "Kit_9_5_7", 2_000_000L)
        recording(main, "Kit_8_1_2", 1_000_000L)
        val screen = openRecordings(main)
        // Row 0 is the newer Kit_9_5_7 (2 000 000), so its delete removes that file and leaves
        // Kit_8_1_2 as the only row.
        val row = rows(screen, 2)[0]
        AppHost.onMain { row.itemView.findViewById<android.view.View>(R.id.recording_holder_delete_button).performClick() }
        assertFalse(gone.exists())
        assertEquals("Kit_8_1_2", rows(screen, 1)[0].name.text.toString())
        assertEquals(1, screen.recordingsView.adapter!!.itemCount)
    }

    @Test
    fun withNoRecordingsTheScreenShowsItsEmptyState() {
        val main = AppHost.startToMainScreen()
        val screen = openRecordings(main)
        // With no files, after a short wait there are no rows, the time reads zero and the play
        // button is disabled.
        AppHost.waitFor(1) { null }
        assertEquals(0, screen.recordingsView.childCount)
        assertEquals("0:00 / 0:00", screen.durationView.text.toString())
        assertFalse(screen.playButton.isEnabled)
    }
}
