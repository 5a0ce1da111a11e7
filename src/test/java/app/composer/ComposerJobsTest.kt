/*
 * Robolectric tests that boot the app to its main screen through AppHost and then drive its
 * screens with clicks, touches and drag events posted to the main thread. They check each outcome
 * both in the views and in what the Pure Data side holds: the sequence arrays read back with
 * PdBase.readArray and the messages recorded in PdBase.messages. Controllers are taken from Koin.
 * AppHost.waitFor is used wherever a result arrives later, and it yields the first non-null value
 * its block gives. AppHost.stop runs after every test.
 */
package app.composer

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.DragEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import app.controller.SequenceController
import app.controller.SongController
import app.pd.engine.PdController
import app.timeline.progress.SpaceView
import app.ui.timeline.pattern.PatternViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.activity.pattern.PatternActivity
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity
import com.lanlanex.groovepads.app.controller.PadsController
import com.lanlanex.groovepads.app.manager.SongManager
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.puredata.core.PdBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog

// The composer page, its song list, the step sequencer and the pattern editor, driven through
// their views from the main screen the app's own start reaches.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ComposerJobsTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After fun stop() = AppHost.stop()

    /**
     * Looks up the Koin instance registered for the reified type T.
     */
    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /**
     * Reads all 64 values of the array "sequence-data-<pad>-<pattern>" and returns one step. For
     * example, step(2, 0, 6) reads index 6 of sequence-data-2-0. A step outside 0..63 throws.
     */
    private fun step(pad: Int, pattern: Int, step: Int): Float =
        FloatArray(64).also { PdBase.readArray(it, 0, "sequence-data-$pad-$pattern", 0, 64) }[step]

    /**
     * Clicks the composer button, then waits for the pager adapter to hold a resumed composer
     * fragment. The !! fails the test if the wait ends without one.
     */
    private fun composerOf(main: MainActivity): ComposerFragment {
        AppHost.onMain { main.composerButton.performClick() }
        return AppHost.waitFor { main.mainFragmentPagerAdapter.composerFragment?.takeIf { it.isResumed } }!!
    }

    // An item of the list, made and bound by the list's own adapter as the list makes the one a user taps.
    private fun itemOf(list: RecyclerView, position: Int): View {
        // lateinit because the view is made inside the main-thread block and read after onMain
        // returns.
        lateinit var item: View
        AppHost.onMain {
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // The holder is created and bound by the adapter but never attached to the list, so
            // the view has no parent, while its click listeners are the adapter's own.
            item = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        return item
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // Scrolls first so that the holder gets laid out. findViewHolderForAdapterPosition gives
        // null until it is, and waitFor waits through that.
        AppHost.onMain { list.scrollToPosition(position) }
        val item = AppHost.waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }!!
        AppHost.onMain { item.performClick() }
    }

    private fun touch(view: View) = AppHost.onMain {
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN at (10, 10) is sent, with no UP, so the view sees a touch that is still
        // in progress. It is used before a drag and for the pad pick in the sequencer test.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    @Test
    fun aPatternDraggedFromThePaletteJoinsTheSong() {
        val composer = composerOf(AppHost.startToMainScreen())
        val song = get<SongController>()
        dropOnTimeline(composer, 3)
        // take(songSize()) keeps only the filled parts of the values, and dropping pattern 3 gives
        // the single part 3.
        assertEquals(listOf(3f), song.getSongValues().take(song.songSize()))
        assertEquals(SongManager.SaveState.MODIFIED, composer.saveStateIndicator.state) // SAVE lit until saved
    }

    private fun dropOnTimeline(composer: ComposerFragment, pattern: Int) {
        val dragged = itemOf(composer.patternsPalette, pattern)
        touch(dragged)
        AppHost.onMain {
            // The timeline gets DRAG_STARTED and then DROP at (1, 1), both carrying the dragged
            // palette item as local state.
            for (action in listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP))
                composer.timelineRecyclerView.dispatchDragEvent(
                    DragEventBuilder.newBuilder().setAction(action).setX(1f).setY(1f).setLocalState(dragged).build())
        }
    }

    @Test
    fun aPartSwipedOffTheTimelineLeavesTheSong() {
        val composer = composerOf(AppHost.startToMainScreen())
        val song = get<SongController>()
        dropOnTimeline(composer, 3)
        dropOnTimeline(composer, 5)
        val timeline = composer.timelineRecyclerView
        AppHost.onMain { timeline.scrollToPosition(0) }
        // Part 0 is the pattern-3 part, dropped first.
        val part = AppHost.waitFor { timeline.findViewHolderForAdapterPosition(0)?.itemView }!!

        // The timeline runs sideways, so a part is swiped off it downwards: from its top edge, first
        // past the touch slop while still on the part, then past half the timeline's height.
        val slop = ViewConfiguration.get(timeline.context).scaledTouchSlop
        // The gesture starts at the part's horizontal centre, one pixel below its top, so the down
        // lands on the part.
        val x = part.left + part.width / 2f
        val y = part.top + 1f
        val down = SystemClock.uptimeMillis()
        // Every event shares the down time so the timeline reads them as one gesture, and only y
        // changes.
        fun send(action: Int, dy: Float) = AppHost.onMain {
            timeline.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        // Five moves: the first is slop + 2 px, just past the slop, and each of the other four
        // goes a quarter of the timeline's height further. With a slop of 8 and a height of 200
        // they are 10, 60, 110, 160 and 210.
        val moves = listOf(slop + 2f) + (1..4).map { slop + 2f + it * timeline.height / 4f }
        for (dy in moves) {
            AppHost.waitFor(1) { Unit }
            send(MotionEvent.ACTION_MOVE, dy)
        }
        // UP is sent at the last move's position, so the gesture ends at the full drag.
        send(MotionEvent.ACTION_UP, moves.last())

        // Waits until the song is down to one part before reading it.
        AppHost.waitFor { song.takeIf { it.songSize() == 1 } }
        // Pattern 5, dropped second, is the part that is left.
        assertEquals(listOf(5f), song.getSongValues().take(song.songSize()))
        // The timeline's first part is now the one that followed it.
        assertEquals(5, AppHost.waitFor { (timeline.findViewHolderForAdapterPosition(0) as PatternViewHolder?)?.patternView?.pattern?.takeIf { it == 5 } })
    }

    @Test
    fun thePalettesPagingButtonsScrollItAPatternForwardAndBack() {
        val composer = composerOf(AppHost.startToMainScreen())
        val palette = composer.patternsLayoutManager
        // firstWhole gives expected once the first fully visible palette position equals it.
        fun firstWhole(expected: Int) = AppHost.waitFor(5) { palette.findFirstCompletelyVisibleItemPosition().takeIf { it == expected } }
        assertEquals(0, firstWhole(0))
        AppHost.onMain { composer.nextPatternsButton.performClick() }
        // Next moves the palette by one pattern, so position 1 becomes the first whole item.
        assertEquals(1, firstWhole(1))
        AppHost.onMain { composer.previousPatternsButton.performClick() }
        assertEquals(0, firstWhole(0))
    }

    @Test
    fun thePlayingSongFillsTheProgressStripUpToTheEnginesStep() {
        val composer = composerOf(AppHost.startToMainScreen())
        dropOnTimeline(composer, 3)
        dropOnTimeline(composer, 5)
        AppHost.onMain { composer.playButton.performClick() }
        // song-part-out and song-step-out are fed straight into the dispatcher under the engine's
        // receiver names, and the progress strip is read after each pair.
        val dispatcher = get<PdController>().dispatcher
        // Part i's progress view index, or null while that view is not laid out.
        fun progress(part: Int) =
            (composer.progressRecyclerView.findViewHolderForAdapterPosition(part)?.itemView as SpaceView?)?.index
        dispatcher.receiveFloat("song-part-out", 0f)
        dispatcher.receiveFloat("song-step-out", 5f)
        AppHost.waitFor { progress(0).takeIf { it == 5 } }
        // At part 0, step 5, part 0's strip shows 5 and the unreached part 1 shows 0.
        assertEquals(listOf(5, 0), listOf(progress(0), progress(1)))
        dispatcher.receiveFloat("song-part-out", 1f)
        dispatcher.receiveFloat("song-step-out", 2f)
        AppHost.waitFor { progress(1).takeIf { it == 2 } }
        // Moving to part 1 fills the finished part 0 to 16, and part 1 shows step 2.
        assertEquals(listOf(16, 2), listOf(progress(0), progress(1)))
    }

    @Test
    fun songsAreSavedStartedAnewListedSelectedAndDeleted() {
        val composer = composerOf(AppHost.startToMainScreen())
        val songs = get<SongManager>()
        AppHost.onMain { composer.songNameInput.setText("First") }
        AppHost.onMain { composer.saveButton.performClick() }

        // A changed song asks before a new one is started, once the play button has stopped the
        // playback the preset's load starts.
        AppHost.onMain { composer.songNameInput.setText("Discarded") }
        // Clicks only while playback is active, so a stopped composer is not started again.
        AppHost.onMain { while (composer.playback.isActive()) composer.playButton.performClick() }
        AppHost.onMain { composer.newButton.performClick() }
        // The !! fails here if New opened no alert dialog, that is, if the changed song asked
        // nothing.
        val asked = ShadowAlertDialog.getLatestAlertDialog()!!
        AppHost.onMain { asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Confirming starts a new song with an empty name.
        assertEquals("", AppHost.waitFor { songs.songName.takeIf { it.isEmpty() } })

        AppHost.onMain { composer.songNameInput.setText("Second") }
        AppHost.onMain { composer.saveButton.performClick() }
        // Both saved songs are listed for the preset, in the order they were saved.
        assertEquals(listOf("First", "Second"), songs.getSongs(songs.preset).map { it.name })

        AppHost.onMain { composer.listButton.performClick() }
        val list = AppHost.waitFor { composer.songListFragment?.takeIf { it.isResumed } }!!
        // Waits for the list's adapter before counting its items.
        assertEquals(2, AppHost.waitFor { list.songListRecyclerView.adapter }!!.itemCount)
        val first = itemOf(list.songListRecyclerView, 0)
        AppHost.onMain { first.performClick() }
        // Picking an item sets the song name at once; the name field is read only after the list
        // has left.
        assertEquals("First", songs.songName)
        AppHost.waitFor { list.takeIf { !it.isAdded } }
        assertEquals("First", composer.songNameInput.text.toString())

        AppHost.onMain { composer.listButton.performClick() }
        val again = AppHost.waitFor { composer.songListFragment?.takeIf { it.isResumed } }!!
        val second = itemOf(again.songListRecyclerView, 1)
        // The delete button of item 1 removes Second, and the adapter count drops to 1.
        AppHost.onMain { second.findViewById<View>(R.id.song_holder_delete_button).performClick() }
        assertEquals(listOf("First"), songs.getSongs(songs.preset).map { it.name })
        assertEquals(1, again.songListRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun theStepSequencerOfAPadTogglesStepsPagesAndChoosesPatternsAndLoops() {
        val main = AppHost.startToMainScreen()
        val pads = main.mainFragmentPagerAdapter.padsFragment!!
        AppHost.tap(pads.sequencerButton)
        // With the sequencer button on, touching pad 2 opens the sequencer for that pad.
        touch(pads.padButtons[2])
        val intent = AppHost.waitFor { shadowOf(main).nextStartedActivity }!!
        // Robolectric records the started intent without opening it, so the test launches the
        // activity from that intent.
        val sequencer = AppHost.launch(SequencerActivity::class.java, intent)
        val sequence = get<SequenceController>()
        assertEquals(2, sequence.selectedPad)

        clickItem(sequencer.stepsRecyclerView, 6)
        // Tapping step item 6 writes 1 into pad 2, pattern 0, step 6.
        assertEquals(1f, step(2, 0, 6))

        // Previous from the first pattern wraps to the last, next wraps back.
        AppHost.onMain { sequencer.previousPatternButton.performClick() }
        // 15 is the last pattern, so the patterns run from 0 to 15.
        assertEquals(15, sequence.patternOf(2))
        AppHost.onMain { sequencer.nextPatternButton.performClick() }
        assertEquals(0, sequence.patternOf(2))

        clickItem(sequencer.patternsRecyclerView, 9)
        assertEquals(9, sequence.patternOf(2))
        // The choice also reaches Pd as the float 9 on sequence-data-choose-2.
        assertEquals(9f, PdBase.messages.last { it.receiver == "sequence-data-choose-2" }.value)

        // Loop follows the button, whichever way the pad's pick left it.
        val pad = get<PadsController>().pads[2]
        // Read first, since the test does not fix the pad's starting state; one click must flip
        // it, and the button's check must match the result.
        val looped = pad.triggered
        AppHost.onMain { sequencer.seqLoopButton.performClick() }
        assertEquals(!looped, pad.triggered)
        assertEquals(pad.triggered, sequencer.seqLoopButton.isChecked)
    }

    @Test
    fun thePatternEditorTogglesGridStepsInBothScenesAndClonesAPattern() {
        AppHost.startToMainScreen()
        // The editor is launched with a plain intent once the main screen's start has run.
        val editor = AppHost.launch(PatternActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PatternActivity::class.java))
        // Counts the Pd messages sent to any sample-player-*-stop receiver.
        fun stops() = PdBase.messages.count { it.receiver.startsWith("sample-player-") && it.receiver.endsWith("-stop") }
        val opened = stops()
        // Column 6, row 2 of the grid: pad 6, step 2 of the pattern being edited (0).
        clickItem(editor.patternRecyclerView, 30)
        // With 12 columns, position 30 = 2 × 12 + 6, which is pad 6, step 2.
        assertEquals(1f, step(6, 0, 2))
        assertEquals(opened, stops()) // laying the grid out stops no pad

        // Scene B shows pads 12 to 23 in the same columns.
        AppHost.onMain { editor.sceneSwitchButton.performClick() }
        clickItem(editor.patternRecyclerView, 30)
        // The same cell in scene B is pad 6 + 12 = 18.
        assertEquals(1f, step(18, 0, 2))

        // Pattern 5 gets pad 4, step 7 turned on, to be cloned over the pattern being edited.
        get<SequenceController>().setStep(4, 5, 7, 1f)
        AppHost.onMain { editor.copyButton.performClick() }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Item 5 of the clone dialog's list picks pattern 5 as the source.
        clickItem(dialog.getCustomView().findViewById(R.id.pattern_clone_dialog_recycler_view), 5)
        assertEquals(1f, step(4, 0, 7))
        // Pad 6, step 2, set earlier, is gone, so the clone replaces pattern 0 rather than merging
        // into it.
        assertEquals(0f, step(6, 0, 2))
        // The dialog closes after a pick.
        assertFalse(dialog.isShowing)
    }
}
