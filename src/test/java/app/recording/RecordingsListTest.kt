/*
 * Checks the recordings list adapter against a real folder from RecordController, at 400x800dp
 * xhdpi. Each test writes WAV files with wav, which fixes each file's modified time and registers
 * its duration with the shadow metadata retriever. showList then hosts a RecyclerView with the
 * adapter in a bare activity, lays it out, and routes the listener's callbacks into clicks.
 * rowTexts reads back what each laid-out row shows, and the last test calls the comparator
 * directly.
 */
package app.recording

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.controller.RecordController
import app.dimensions.Typefaces
import app.recording.list.RecordingViewHolder
import app.recording.list.RecordingsRecyclerViewAdapter
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.domain.Recording
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import android.os.Looper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h800dp-xhdpi")
class RecordingsListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: RecordController
    private lateinit var dir: File

    @Before fun setUp() {
        Typefaces.regularTypeface = Typeface.DEFAULT
        Typefaces.bold = Typeface.DEFAULT_BOLD
        controller = RecordController(app)
        // The folder comes from the same controller the adapter is given, so files written here
        // are the ones the list reads; a null folder fails setup at the !!.
        dir = controller.getRecordingsDir(app.filesDir.absoluteFile)!!
    }

    private fun wav(name: String, modified: Long, durationMs: Int): File =
        File(dir, "$name.wav").apply {
            // 44 zero bytes; the duration a row shows is the one registered with the shadow
            // retriever below, keyed by the file's absolute path.
            writeBytes(ByteArray(44))
            setLastModified(modified)
            ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        }

    /**
     * Gets one "action name" entry per listener callback, in the order the callbacks arrive.
     */
    private val clicks = mutableListOf<String>()

    private fun showList(): Pair<RecyclerView, RecordingsRecyclerViewAdapter> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = RecordingsRecyclerViewAdapter(controller)
        adapter.listener = object : RecordingsRecyclerViewAdapter.Listener {
            override fun onItemClicked(holder: RecordingViewHolder) { clicks += "play " + adapter.getRecording(holder).name() }
            override fun onDeleteButtonClicked(holder: RecordingViewHolder) { clicks += "delete " + adapter.getRecording(holder).name() }
            override fun onShareButtonClicked(holder: RecordingViewHolder) { clicks += "share " + adapter.getRecording(holder).name() }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // The first idle runs the activity's pending main-looper work. The raw 800 and 1600 passed
        // to measure carry no mode bits, so they are unspecified specs, and layout then fixes the
        // bounds at 800x1600 px before the second idle.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(800, 1600); list.layout(0, 0, 800, 1600)
        shadowOf(Looper.getMainLooper()).idle()
        return list to adapter
    }

    private fun rowTexts(list: RecyclerView) = (0 until list.childCount).map {
        val row = list.getChildAt(it)
        row.findViewById<TextView>(R.id.recording_holder_name).text.toString() + " " +
            row.findViewById<TextView>(R.id.recording_holder_duration).text
    }

    @Test fun listsOnlyTheWavFilesNewestFirstWithTheirDurations() {
        // Modified times of 1, 2 and 3 million ms give the order newest, middle, older; 59_999 ms
        // shows as 0:59, so part seconds are dropped, not rounded.
        wav("older", 1_000_000L, 5_000)
        wav("newest", 3_000_000L, 42_000)
        wav("middle", 2_000_000L, 59_999)
        File(dir, "notes.txt").writeText("not a recording")

        val (list, _) = showList()

        assertEquals(listOf("newest 0:42", "middle 0:59", "older 0:05"), rowTexts(list))
    }

    @Test fun rowTapAndItsDeleteAndShareButtonsReachTheListenerWithThatRecording() {
        wav("first", 1_000_000L, 1_000)
        wav("second", 2_000_000L, 1_000)
        val (list, _) = showList()

        // Newest first puts "second" (2 000 000) at child 0 and "first" at child 1, which is why
        // the tap and delete name "first" and the share on child 0 names "second".
        val row = list.getChildAt(1)
        row.performClick()
        row.findViewById<android.view.View>(R.id.recording_holder_delete_button).performClick()
        list.getChildAt(0).findViewById<android.view.View>(R.id.recording_holder_share_button).performClick()

        assertEquals(listOf("play first", "delete first", "share second"), clicks)
    }

    @Test fun aFileGoneFromTheFolderLeavesTheListOnRefreshAndAnEmptyFolderShowsNoRows() {
        val only = wav("only", 1_000_000L, 1_000)
        val (list, adapter) = showList()
        assertEquals(1, list.childCount)

        only.delete()
        // The adapter is only notified, not given a new list, so the expected count of 0 means its
        // count follows what is in the folder.
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(800, 1600); list.layout(0, 0, 800, 1600)

        assertEquals(0, adapter.itemCount)
        assertEquals(0, list.childCount)
    }

    @Test fun recordingsWithTheSameTimeCompareEqualAndNewerComesFirst() {
        // a and b share modified time 5 000 and compare 0 both ways; c at 9 000 compares -1
        // against a, so an ascending sort puts the newer first. The exact values -1 and 1 are
        // asserted, not just their signs.
        val a = Recording(wav("a", 5_000L, 1))
        val b = Recording(wav("b", 5_000L, 1))
        val c = Recording(wav("c", 9_000L, 1))
        val cmp = RecordController.RecordingComparator

        assertEquals(0, cmp.compare(a, b))
        assertEquals(0, cmp.compare(b, a))
        assertEquals(-1, cmp.compare(c, a))
        assertEquals(1, cmp.compare(a, c))
    }
}
