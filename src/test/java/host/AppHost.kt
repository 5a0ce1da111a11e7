package host

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.lanlanex.groovepads.activity.EngineLoaderActivity
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.app.GrooveApplication
import org.koin.core.context.stopKoin
import org.puredata.android.service.PdService
import org.puredata.core.PdBase
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowValueAnimator
import java.time.Duration

/**
 * The app on Robolectric as on a device, for the start and the tests that run it whole. They run in
 * LooperMode INSTRUMENTATION_TEST: the main looper has its own thread, because the app's
 * choreographers post their next frame at once and a paused looper would never be idle.
 */
object AppHost {

    /**
     * Blocks the caller until the block has run on the main thread.
     */
    fun onMain(block: () -> Unit) = InstrumentationRegistry.getInstrumentation().runOnMainSync(block)

    /** Robolectric binds only registered services: the Pd engine's, as Android starts it from the manifest. */
    fun registerEngineService(app: Application) = onMain {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PdService::class.java),
            Robolectric.setupService(PdService::class.java).onBind(Intent()))
    }

    /**
     * Kept in launch order; stop ends them newest first.
     */
    private val launched = mutableListOf<ActivityController<out Activity>>()

    /** Creates, starts and resumes the screen [intent] names, on the main thread. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T {
        ShadowChoreographer.setFrameDelay(Duration.ZERO) // app time moves only as the host lets it: frames that moved it on would let a running animation race the clock
        lateinit var activity: T
        // setup() takes the screen through create, start and resume.
        onMain { activity = Robolectric.buildActivity(type, intent).also { launched += it }.setup().get() }
        return activity
    }

    /** The controller that launched [activity] here, to move it through its lifecycle as Android would. */
    fun controllerOf(activity: Activity) = launched.first { it.get() === activity }

    /**
     * Ends the screens launched here (their choreographers stop with them), the application as the
     * process's end would (its listener leaves the process lifecycle, which outlives a test here) and
     * then Koin, which the application started; on the main thread, so no frame reads Koin after it stopped.
     */
    fun stop() = onMain {
        // Skips a screen a test already destroyed.
        launched.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        launched.clear()
        (RuntimeEnvironment.getApplication() as? GrooveApplication)?.onDestroy()
        stopKoin()
        PdBase.release() // the engine's state ends with the process, as its messages do
        ShadowValueAnimator.reset() // on this thread: animators still running would hold the next test's frames back
        Thread.setDefaultUncaughtExceptionHandler(null) // the process's handlers end with it
    }

    /**
     * A finger's tap: a down/up pair sent to the screen's root view at the centre of [view]'s place on
     * it; returns once the click the view posted has run.
     */
    fun tap(view: View) {
        onMain {
            // Window coordinates, since the events go to the root view.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val now = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // Down and up share one time and place: a tap with no move.
                view.rootView.dispatchTouchEvent(
                    MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Queued after the click the view posted, so the click has run once this returns.
        onMain {}
    }

    /** Lets up to [seconds] of app time pass, 100 ms at a time, until [result] answers; a boot on a busy machine may take most of it. */
    fun <T> waitFor(seconds: Int = 60, result: () -> T?): T? {
        // seconds * 10 tries of 100 ms: 600 for the default 60.
        repeat(seconds * 10) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            // The app clock moves on and the real thread sleeps, so the main thread runs what
            // became due.
            Thread.sleep(100)
            result()?.let { return it }
        }
        // null once the time is up. The callers' !! fails there.
        return null
    }

    /**
     * Starts the app as the launcher does (entry screen, boot) and opens the main screen it hands on
     * to, once its pager has resumed the pads page and laid it out.
     */
    fun startToMainScreen(): MainActivity {
        registerEngineService(RuntimeEnvironment.getApplication())
        val entry = launch(EngineLoaderActivity::class.java)
        // The main screen gets the intent the entry started, extras included.
        val main = launch(MainActivity::class.java, waitFor { shadowOf(entry).nextStartedActivity }!!)
        waitFor { main.mainFragmentPagerAdapter.padsFragment?.takeIf { it.isResumed && it.layout.isLaidOut } }!!
        return main
    }
}
