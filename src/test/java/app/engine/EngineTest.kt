/*
 * Drives pad buttons, the pad grid layout, light shows and saved songs under Robolectric and
 * checks what reaches PdBase. Setup starts a Koin graph with the engine controllers, the database,
 * SongManager, pressed-pad tracking, the pad listener registry and the choreographers, then binds
 * PdService and idles the main looper so the connection completes before a test runs; stopKoin
 * clears the graph afterwards. Touches are built as MotionEvents and sent to the layout, so hit
 * testing and pressing run through PadLayout itself. Metronome ticks are fed into PdController's
 * dispatcher, and drawing is read from real bitmaps, which needs native graphics mode.
 */
package app.engine

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.neighbors.AxisNeighbors
import app.animation.neighbors.CrossNeighbors
import app.controller.PadController
import app.controller.SequenceController
import app.controller.SongController
import app.core.DatabaseManager
import app.loading.PadLayout
import app.loading.PadListenerRegistry
import app.loading.PadScene
import app.loading.PressedPads
import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowAnimationType
import app.pads.lightshow.LightShowChoreographer
import app.pads.lightshow.LightShowStep
import app.pd.engine.PdController
import app.pd.engine.PdListenerRegistry
import com.lanlanex.groovepads.app.manager.SongManager
import com.lanlanex.groovepads.domain.PadMode
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.Sound
import com.lanlanex.groovepads.pads.PadsChoreographer
import com.lanlanex.groovepads.pads.highlight.HighlightChoreographer
import com.lanlanex.groovepads.pads.invalidate.InvalidateChoreographer
import com.lanlanex.groovepads.ui.pad.PadButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.annotation.GraphicsMode

// The pads, the light show and the songs as the engine sees them: through what reaches PdBase.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngineTest {
    private lateinit var application: Application

    /**
     * Only works while the Koin context started in startEngine is running.
     */
    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    private fun received(receiver: String): List<Any?> =
        PdBase.messages.filter { it.receiver == receiver }.map { it.value }

    private fun array(name: String): FloatArray =
        FloatArray(PdBase.arraySize(name)).also { PdBase.readArray(it, 0, name, 0, it.size) }

    @Before fun startEngine() {
        application = RuntimeEnvironment.getApplication()
        PdBase.release()
        startKoin {
            modules(module {
                single { PdController(application) }
                single { PdListenerRegistry(pd = get()) }
                single { SongController(get()) }
                single { SequenceController(get(), get()) }
                single { PadController(get()) }
                single { DatabaseManager(application) }
                single { SongManager(application) }
                single { PressedPads() }
                single { app.loading.PadListenerRegistry() }
                single { LightShowChoreographer() }
                // The first argument is resolved from the graph, while the highlight and
                // invalidate choreographers are created fresh for this one instance.
                single { PadsChoreographer(get(), HighlightChoreographer(), InvalidateChoreographer()) }
            })
        }
        val component = ComponentName(application, PdService::class.java)
        val service = Robolectric.setupService(PdService::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(component, service.onBind(Intent()))
        application.bindService(Intent(application, PdService::class.java), get<PdController>().connection, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After fun stop() {
        stopKoin()
    }

    /**
     * Binds a PadButton to the controller pad of the same channel with a sound whose index12 is
     * that channel, and places it on a 3-wide grid: channel 4 sits at x 1, y 1.
     */
    private fun padButton(channel: Int, mode: PadMode = PadMode.ONE_SHOT): PadButton =
        PadButton(application).apply {
            bind(get<PadController>().pads[channel], Sound().apply { index12 = channel; this.mode = mode })
            gridX = channel % 3
            gridY = channel / 3
        }

    private fun touch(view: View, action: Int, x: Float) {
        // Every event uses y 50, the vertical middle of the 100-high layout, so only x decides
        // which pad is hit.
        val ev = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 50f, 0)
        view.dispatchTouchEvent(ev)
        // Events from obtain come from a shared pool and are handed back once dispatched.
        ev.recycle()
    }

    private fun onScreen(layout: PadLayout) {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // A 300 by 100 layout: a 100-wide pad pinned left covers x 0 to 99, and one pinned right
        // covers 200 to 299.
        activity.setContentView(layout, android.view.ViewGroup.LayoutParams(300, 100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun pressSlideAndReleaseOnThePadGrid() {
        val pressed = PressedPads()
        val layout = PadLayout(application, pressed)
        val left = padButton(0, PadMode.LOOP)
        val right = padButton(1, PadMode.LOOP)
        layout.addView(left.apply { layoutParams = ConstraintLayout.LayoutParams(100, 100).apply { leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID; topToTop = ConstraintLayout.LayoutParams.PARENT_ID; validate() } })
        layout.addView(right.apply { layoutParams = ConstraintLayout.LayoutParams(100, 100).apply { rightToRight = ConstraintLayout.LayoutParams.PARENT_ID; topToTop = ConstraintLayout.LayoutParams.PARENT_ID; validate() } })
        onScreen(layout)
        // The right pad starts at 200, so x 250 falls on it and x 50 on the left pad.
        assertEquals(200, right.left)

        touch(layout, MotionEvent.ACTION_DOWN, 50f)
        assertEquals(listOf<Any?>(null), received("sample-player-0-play"))
        assertTrue(left.padPressed)
        // Pointer 0 is recorded against pad 0.
        assertEquals(0, pressed.getPressedPad(0))

        // Sliding onto the other pad releases the first (a looped sound stops) and presses the second.
        touch(layout, MotionEvent.ACTION_MOVE, 250f)
        assertEquals(listOf<Any?>(null), received("sample-player-0-stop"))
        assertEquals(PdBase.messages.toString(), listOf<Any?>(null), received("sample-player-1-play"))
        assertFalse(left.padPressed)
        assertTrue(right.padPressed)
        // The same pointer is now recorded against pad 1.
        assertEquals(1, pressed.getPressedPad(0))

        touch(layout, MotionEvent.ACTION_UP, 250f)
        assertFalse(right.padPressed)
        // Lifting the pointer removes its entry, and the looped pad 1 is sent stop.
        assertTrue(pressed.pressedPadMap.isEmpty())
        assertEquals(listOf<Any?>(null), received("sample-player-1-stop"))
    }

    @Test fun oneShotPadPlaysOnAfterReleaseAndOffGridTouchPressesNothing() {
        val pressed = PressedPads()
        val layout = PadLayout(application, pressed)
        val pad = padButton(4)
        layout.addView(pad.apply { layoutParams = ConstraintLayout.LayoutParams(100, 100).apply { leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID; topToTop = ConstraintLayout.LayoutParams.PARENT_ID; validate() } })
        onScreen(layout)

        // x 200 lies outside the only pad, which covers 0 to 99, so nothing plays and no pointer
        // is recorded.
        touch(layout, MotionEvent.ACTION_DOWN, 200f)
        assertTrue(received("sample-player-4-play").isEmpty())
        assertTrue(pressed.pressedPadMap.isEmpty())

        touch(layout, MotionEvent.ACTION_DOWN, 50f)
        touch(layout, MotionEvent.ACTION_UP, 50f)
        assertEquals(1, received("sample-player-4-play").size)
        // A one-shot pad is not stopped on release, unlike the loop pads in the test above.
        assertTrue(received("sample-player-4-stop").isEmpty())

        // A disabled grid ignores touches.
        layout.disabled = true
        touch(layout, MotionEvent.ACTION_DOWN, 50f)
        assertEquals(1, received("sample-player-4-play").size)
    }

    @Test fun armedPadSwitchesModeAndFollowsTheMetronome() {
        val pads = List(12) { padButton(it) }
        // The 12 buttons are handed to the choreographer as the A scene before any mode change.
        get<PadsChoreographer>().initPadsScene(PadScene.PADS_A_SCENE, pads)
        val controller = get<PadController>().pads[2]
        controller.armed = true
        controller.updateMode()
        // Only checks that arming sent some mode for channel 2, not which one.
        assertNotEquals(0, received("sequence-player-mode-2").size)

        // An armed pad listens to the metronome; every fourth tick moves its progress.
        get<PadListenerRegistry>().onPadButtonsChanged(listOf(pads[2]))
        // Ticks arrive as floats on metro-1-out: 4 is a multiple of four and sets progress to 4,
        // while 5 is not and leaves it at 4.
        val dispatcher = get<PdController>().dispatcher
        dispatcher.receiveFloat("metro-1-out", 4f)
        assertEquals(4, pads[2].progress)
        dispatcher.receiveFloat("metro-1-out", 5f)
        assertEquals(4, pads[2].progress)

        // Disarmed, it stops listening.
        controller.armed = false
        // Tick 8 is a multiple of four and would move progress if it were still heard, so progress
        // staying at 4 shows the listener is gone.
        get<PadListenerRegistry>().onPadButtonsChanged(listOf(pads[2]))
        dispatcher.receiveFloat("metro-1-out", 8f)
        assertEquals(4, pads[2].progress)
    }

    @Test fun songIsSavedAndRestoredThroughTheManager() {
        val songs = get<SongManager>()
        val sequences = get<SequenceController>()
        // Songs are counted and listed per preset; this one has gpID 7.
        songs.preset = Preset().apply { gpID = 7L }
        sequences.setStep(3, 2, 5, 1f)
        get<SongController>().bpm = 140

        // Saving fails while the song has no name; naming it marks it MODIFIED, and a save then
        // marks it SAVED.
        assertFalse(songs.saveSong())
        songs.setSongName("first")
        assertEquals(SongManager.SaveState.MODIFIED, songs.saveState)
        assertTrue(songs.saveSong())
        assertEquals(SongManager.SaveState.SAVED, songs.saveState)
        assertEquals(1L, songs.countSongs(songs.preset))
        // Another preset (gpID 8) has no songs.
        assertEquals(0L, songs.countSongs(Preset().apply { gpID = 8L }))

        // Steps and bpm are changed after saving, so loading must bring the saved values back into
        // the engine.
        sequences.reset()
        get<SongController>().bpm = 90
        assertEquals(0f, array("sequence-data-3-2")[5])
        // newSong resets the save state to NEW, and the saved song can still be listed and loaded
        // below.
        songs.newSong()
        assertEquals(SongManager.SaveState.NEW, songs.saveState)

        songs.loadSong(songs.getSongs(songs.preset)[0].id)
        assertEquals(1f, array("sequence-data-3-2")[5])
        // The restored bpm reaches the engine on metro-bpm, and the last value sent is 140.
        assertEquals(140f, (received("metro-bpm").last() as Number).toFloat())
        assertEquals("first", songs.songName)

        // Deleting the loaded song leaves none for preset 7 and returns the manager to NEW.
        songs.deleteSong(songs.songId)
        assertEquals(0L, songs.countSongs(songs.preset))
        assertEquals(SongManager.SaveState.NEW, songs.saveState)
    }

    @Test fun neighbourShowsStayOnTheGridAndEndWithAnEmptyStep() {
        // On a 3 by 4 grid starting at the corner (0,0), the axis neighbours are (1,0) and (0,1).
        val cross = ComputedLightShow("CROSS", AxisNeighbors(), LightShowAnimationType.SIMPLE).apply {
            width = 3; height = 4; lastX = 0; lastY = 0
        }
        assertEquals(listOf(LightShowStep(1, 0), LightShowStep(0, 1)), cross.nextSteps())
        // The next call gives an empty step, which ends the show, and currentIteration reads 0
        // afterwards.
        assertTrue(cross.nextSteps().isEmpty())
        assertEquals(0, cross.currentIteration)

        val full = ComputedLightShow("FULL_CROSS", CrossNeighbors(), LightShowAnimationType.SIMPLE).apply {
            width = 3; height = 4; lastX = 1; lastY = 1
        }
        // Starting from (1,1), the first call gives 4 steps and the second only (1,3), which lies
        // inside x 0 to 2 and y 0 to 3; a third call is empty.
        assertEquals(4, full.nextSteps().size)
        assertEquals(listOf(LightShowStep(1, 3)), full.nextSteps())
        assertTrue(full.nextSteps().isEmpty())
    }

    @Test fun padDrawsItsPressedAndLightShowStates() {
        val pad = padButton(0)
        // Measures exactly 60 by 60, lays out and draws into a fresh ARGB bitmap, so each call
        // shows the pad's current state.
        fun render(): Bitmap {
            pad.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
            pad.layout(0, 0, 60, 60)
            return Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).also { pad.draw(Canvas(it)) }
        }
        // The centre pixel is compared across states, and when idle it must not be fully
        // transparent.
        val idle = render().getPixel(30, 30)
        assertNotEquals(0, idle)
        pad.press()
        val pressed = render().getPixel(30, 30)
        assertNotEquals(idle, pressed)
        pad.release()
        // Releasing brings back exactly the idle pixel.
        assertEquals(idle, render().getPixel(30, 30))
        pad.darkAlphaInt = 80
        // Setting darkAlphaInt alone changes the drawing, without a press.
        assertNotEquals(idle, render().getPixel(30, 30))
    }
}
