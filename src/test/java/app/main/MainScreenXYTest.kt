/*
 * Robolectric tests of XYPadView on its own, outside any activity. setUp releases PdBase, starts
 * Koin with only a PdController and an FxChannelRoutingController, and lays the pad out at 400 by
 * 200, so touch positions map to known fractions. Touches go straight to dispatchTouchEvent. The
 * checks read both the values PdBase recorded and the routing controller's state.
 */
package app.main

import android.app.Application
import android.graphics.Typeface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.controller.FxChannelRoutingController
import app.dimensions.Typefaces
import app.pd.engine.PdController
import com.lanlanex.groovepads.fragment.xy.XYPadView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.puredata.core.PdBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The XY pad as the user drags on it: the selected effect's x/y parameters reach the engine.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenXYTest {
    private lateinit var pad: XYPadView
    /**
     * Written as a getter, so every use asks Koin again; within a test it resolves the single
     * registered in setUp.
     */
    private val xy get() = KoinJavaComponent.get(FxChannelRoutingController::class.java)

    private fun received(receiver: String): List<Any?> =
        PdBase.messages.filter { it.receiver == receiver }.map { it.value }

    private fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Before fun setUp() {
        val application = RuntimeEnvironment.getApplication()
        PdBase.release()
        Typefaces.bold = Typeface.DEFAULT_BOLD
        startKoin {
            modules(module {
                single { PdController(application) }
                single { FxChannelRoutingController(get()) }
            })
        }
        pad = XYPadView(application)
        // EXACTLY specs force a size of 400 by 200, and layout places the pad at the origin, so
        // x/400 and y/200 give the fractions checked below.
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 400, 200)
        pad.resume()
    }

    @After fun tearDown() {
        // Stops Koin so the next setUp can call startKoin again.
        stopKoin()
    }

    @Test fun dragSendsTheSelectedEffectsXAndYAndTheFingerLiftsTheRouting() {
        xy.selectedIndex = 1 // Flanger
        pad.setEffect(xy.selectedEffect())
        // Down at (100,150) gives x = 100/400 = 0.25 and y = 1 - 150/200 = 0.25.
        touch(MotionEvent.ACTION_DOWN, 100f, 150f)
        // Move to (300,50) gives x = 300/400 = 0.75 and y = 1 - 50/200 = 0.75.
        touch(MotionEvent.ACTION_MOVE, 300f, 50f)
        // x runs left to right, y bottom to top
        assertEquals(listOf<Any?>(0.25f, 0.75f), received("flanger-width-param"))
        assertEquals(listOf<Any?>(0.25f, 0.75f), received("flanger-lfo-param"))
        assertEquals(0.75f, xy.selectedEffect().xValue)
        assertEquals(0.75f, xy.selectedEffect().yValue)
        assertEquals(3, xy.routing)
        touch(MotionEvent.ACTION_UP, 300f, 50f)
        // Lifting resets the routing to 0 and sends no new parameter, so each receiver still holds
        // two values.
        assertEquals(0, xy.routing)
        assertEquals(2, received("flanger-width-param").size)
    }

    @Test fun aTouchOutsideThePadIsClampedAndNeverSendsZero() {
        // (-50,500) lies left of and below the 400 by 200 pad, giving x = -0.125 and y = 1 -
        // 500/200 = -1.5. Both clamp up. With no effect set on the pad, reverb's receivers get the
        // values.
        touch(MotionEvent.ACTION_DOWN, -50f, 500f)
        // the left and bottom edges give 0.01, not 0
        assertEquals(listOf<Any?>(0.01f), received("reverb-damping-param"))
        assertEquals(listOf<Any?>(0.01f), received("reverb-mix-param"))
    }

    @Test fun withHoldOnTheRoutedEffectKeepsSoundingAfterTheFingerLifts() {
        // Hold is turned on before the effect is given to the pad, so the pad starts in
        // ENABLED_CURRENT.
        xy.setEnabled(true)
        pad.setEffect(xy.selectedEffect())
        assertEquals(XYPadView.HoldState.ENABLED_CURRENT, pad.holdState)
        touch(MotionEvent.ACTION_DOWN, 200f, 100f)
        touch(MotionEvent.ACTION_UP, 200f, 100f)
        // The routing stays at 1 after the lift, where the first test, without hold, saw 0.
        assertEquals(1, xy.routing)
        // another effect selected while hold is on: its indicator is hidden
        xy.selectedIndex = 2
        pad.setEffect(xy.selectedEffect())
        assertEquals(XYPadView.HoldState.ENABLED_OTHER, pad.holdState)
    }
}
