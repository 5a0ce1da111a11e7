/*
 * Checks that the composer's progress strip builds its items from the song held by SongController
 * and follows the part and step that arrive through PdController's dispatcher. Each test starts a
 * small Koin graph of the controllers, binds PdService under Robolectric and idles the main looper
 * so the connection completes before any controller is used. stopKoin afterwards lets the next
 * test build a fresh graph. Engine values are fed straight into the dispatcher's receiveFloat, and
 * the strip is re-bound and laid out again before its SpaceView items are read.
 */
package app.composer

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.controller.PadController
import app.controller.SequenceController
import app.controller.SongController
import app.pd.engine.PdController
import app.pd.engine.PdListenerRegistry
import app.timeline.progress.SpaceView
import app.timeline.progress.TimelineProgressAdapter
import com.lanlanex.groovepads.app.controller.state.SongState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.puredata.android.service.PdService
import org.puredata.core.PdBase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The composer's progress strip: one item per song part, filled as the engine reports the playing
// part and step.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineProgressTest {
    private lateinit var application: Application

    /**
     * Resolves from the global Koin context, so it only works between the startKoin in startEngine
     * and the stopKoin in stop.
     */
    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    @Before fun startEngine() {
        application = RuntimeEnvironment.getApplication()
        PdBase.release()
        startKoin {
            // Each single is created lazily on first get and then shared, so every controller
            // below is built on the same PdController instance.
            modules(module {
                single { PdController(application) }
                single { PdListenerRegistry(pd = get()) }
                single { SongController(get()) }
                single { SequenceController(get(), get()) }
                single { PadController(get()) }
            })
        }
        val component = ComponentName(application, PdService::class.java)
        val service = Robolectric.setupService(PdService::class.java)
        // Makes bindService hand back the binder of a PdService set up by Robolectric for this
        // component, so the controller's connection receives a real service.
        shadowOf(application).setComponentNameAndServiceForBindService(component, service.onBind(Intent()))
        application.bindService(Intent(application, PdService::class.java), get<PdController>().connection, Context.BIND_AUTO_CREATE)
        // The bind result is delivered through the main looper; idling it here lets the connection
        // finish before a test touches the controllers.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After fun stop() {
        stopKoin()
    }

    private fun progressStrip(): RecyclerView {
        // A set-up activity gives the RecyclerView a window to attach to, so it can create and
        // bind view holders.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        list.adapter = TimelineProgressAdapter()
        // The same 4000 by 40 bounds are reused in refresh, so the strip keeps one size across
        // every relayout.
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(4000, 40)) })
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * The double bang throws if that position has no bound view holder after the last layout.
     */
    private fun item(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView as SpaceView

    private fun engineSends(symbol: String, value: Float) {
        // Delivers the value on that receiver symbol as the engine would, reaching whatever
        // listeners are registered for it.
        get<PdController>().dispatcher.receiveFloat(symbol, value)
    }

    private fun refresh(list: RecyclerView) {
        // Rebinds every item, runs posted work, then measures and lays out with the strip's own
        // bounds, so the view holders read after this reflect the adapter's current state.
        list.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 4000, 40)
    }

    @Test fun stripFollowsThePlayingPartAndStep() {
        // 2048 slots whose first three hold parts 2, 3 and 4 and the rest -1; only those three
        // slots become part items.
        get<SongController>().applyState(SongState(0L, 120, FloatArray(2048) { if (it < 3) (it + 2).toFloat() else -1f }))
        val list = progressStrip()
        // Three song parts and three trailing spacers.
        assertEquals(6, list.adapter!!.itemCount)
        // Before any engine value arrives, no part is filled.
        assertEquals(0, item(list, 1).index)

        // Part index and step come on separate receivers; the strip only shows them after refresh.
        engineSends("song-part-out", 1f)
        engineSends("song-step-out", 5f)
        refresh(list)
        // Traced for part 1, step 5: part 0 lies behind the playing part and reads 16, part 1
        // reads the step 5, and part 2 lies ahead and reads 0.
        assertEquals(16, item(list, 0).index)
        assertEquals(5, item(list, 1).index)
        assertEquals(0, item(list, 2).index)
        assertFalse(item(list, 1).spaceMode)
        // Position 4 is one of the trailing spacers, which are in space mode while part items are
        // not.
        assertTrue(item(list, 4).spaceMode)
    }

    @Test fun detachedStripNoLongerListens() {
        // Two slots set to part 1, the rest -1.
        get<SongController>().applyState(SongState(0L, 120, FloatArray(2048) { if (it < 2) 1f else -1f }))
        val list = progressStrip()
        // Dropping the adapter detaches the first strip before the engine values are sent below.
        list.adapter = null
        engineSends("song-part-out", 1f)
        engineSends("song-step-out", 3f)
        // The new adapter is attached only after those values were sent, so it has no position to
        // show.
        val adapter = TimelineProgressAdapter()
        list.adapter = adapter
        refresh(list)
        // A new strip starts with no known position: nothing is filled.
        assertEquals(0, item(list, 0).index)
        assertEquals(0, item(list, 1).index)
    }
}
