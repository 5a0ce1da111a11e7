package host

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Runs the main looper for [millis] of app time in 16 ms frames. The app's choreographers post
 * their next frame at once, so the looper is never idle and Robolectric's idle() would not return:
 * each frame runs the tasks due by then, at most [tasksPerFrame] of them.
 */
fun runFrames(millis: Long = 16, tasksPerFrame: Int = 300) {
    val looper = shadowOf(Looper.getMainLooper())
    var left = millis
    while (true) {
        var tasks = 0
        while (tasks++ < tasksPerFrame && !looper.isIdle) looper.runOneTask()
        if (left <= 0) break
        val step = minOf(16L, left)
        ShadowSystemClock.advanceBy(Duration.ofMillis(step))
        left -= step
    }
}
