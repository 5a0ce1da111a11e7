package app.composer

import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import app.controller.SongController
import app.ui.timeline.pattern.PatternViewHolder
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.DragEventBuilder

// A part of the song swiped off the composer's timeline, driven through its views.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class TimelineSwipeJobsTest {

    @After fun stop() = AppHost.stop()

    private fun composerOf(main: MainActivity): ComposerFragment {
        AppHost.onMain { main.composerButton.performClick() }
        return AppHost.waitFor { main.mainFragmentPagerAdapter.composerFragment?.takeIf { it.isResumed } }!!
    }

    // An item of the list, made and bound by the list's own adapter as the list makes the one a user touches.
    private fun itemOf(list: RecyclerView, position: Int): View {
        lateinit var item: View
        AppHost.onMain {
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            item = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        return item
    }

    private fun dropOnTimeline(composer: ComposerFragment, pattern: Int) {
        val dragged = itemOf(composer.patternsPalette, pattern)
        AppHost.onMain {
            val now = SystemClock.uptimeMillis()
            dragged.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        }
        AppHost.onMain {
            for (action in listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP))
                composer.timelineRecyclerView.dispatchDragEvent(
                    DragEventBuilder.newBuilder().setAction(action).setX(1f).setY(1f).setLocalState(dragged).build())
        }
    }

    @Test
    fun aPartSwipedOffTheTimelineLeavesTheSong() {
        val composer = composerOf(AppHost.startToMainScreen())
        val song = KoinJavaComponent.get(SongController::class.java)
        dropOnTimeline(composer, 3)
        dropOnTimeline(composer, 5)
        val timeline = composer.timelineRecyclerView
        AppHost.onMain { timeline.scrollToPosition(0) }
        val part = AppHost.waitFor { timeline.findViewHolderForAdapterPosition(0)?.itemView }!!

        // The timeline runs sideways, so a part is swiped off it downwards: from its top edge, first
        // past the touch slop while still on the part, then past half the timeline's height.
        val slop = ViewConfiguration.get(timeline.context).scaledTouchSlop
        val x = part.left + part.width / 2f
        val y = part.top + 1f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float) = AppHost.onMain {
            timeline.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        val moves = listOf(slop + 2f) + (1..4).map { slop + 2f + it * timeline.height / 4f }
        for (dy in moves) {
            AppHost.waitFor(1) { Unit }
            send(MotionEvent.ACTION_MOVE, dy)
        }
        send(MotionEvent.ACTION_UP, moves.last())

        AppHost.waitFor { song.takeIf { it.songSize() == 1 } }
        assertEquals(listOf(5f), song.getSongValues().take(song.songSize()))
        // The timeline's first part is now the one that followed it.
        assertEquals(5, AppHost.waitFor { (timeline.findViewHolderForAdapterPosition(0) as PatternViewHolder?)?.patternView?.pattern?.takeIf { it == 5 } })
    }
}
