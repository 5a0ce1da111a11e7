/*
 * Checks the crash path and the defaults of the activity config DSL. The first test runs the full
 * GrooveApplication, throws from a background thread and traps System.exit through a security
 * manager to read its status. It then opens the crash screen from the intent CustomActivityOnCrash
 * started and clicks its close button. The second test builds CrashActivity alone on a plain
 * Application and compares empty config blocks with set ones.
 */
package start

import android.app.Application
import app.activity.config.audio.AudioPlay
import app.activity.config.bannerEnabled
import app.activity.config.registersActivity
import app.activity.config.rootLayout
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.lanlanex.groovepads.activity.CrashActivity
import com.lanlanex.groovepads.app.GrooveApplication
import com.lanlanex.groovepads.framework.activity.config.dsl.activityConfig
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.security.Permission

/**
 * A plain Application by default, so the DSL test boots nothing; the crash test overrides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashScreenTest {

    /**
     * Thrown from checkExit so the JVM does not end; it is a RuntimeException, which exitStatusOf
     * catches.
     */
    private class ExitCalled(val status: Int) : SecurityException("exit $status")

    /** Runs block and returns the status that it, or a thread it waits for, tried to end the process with (null if none did). */
    @Suppress("DEPRECATION")
    private fun exitStatusOf(block: () -> Unit): Int? {
        var status: Int? = null
        val previous = System.getSecurityManager()
        /**
         * checkPermission is emptied so only exits are stopped; checkExit records the status
         * before throwing.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(exit: Int) {
                status = exit
                throw ExitCalled(exit)
            }
        })
        /**
         * An exception is swallowed only once an exit was recorded; any other failure propagates.
         */
        try {
            block()
        } catch (e: RuntimeException) {
            if (status == null) throw e
        } finally {
            // Restored in finally, so a failing block does not leave the trap installed.
            System.setSecurityManager(previous)
        }
        return status
    }

    @Test
    @Config(application = GrooveApplication::class)
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
    fun anUncaughtExceptionOpensTheCrashScreenWhoseButtonClosesTheApp() {
        // try/finally stands in for an @After, which this class lacks, so the app stops even when
        // an assertion fails.
        try {
            AppHost.startToMainScreen()
            // thrown on a thread of the app, the exception reaches the app's handler chain: the crash
            // report wait, then CustomActivityOnCrash with the app's config, which ends the process
            val crashed = exitStatusOf { Thread { throw IllegalStateException("crash") }.apply { start(); join() } }
            // Both this exit and the close button's must carry status 10.
            assertEquals(10, crashed)
            // The screen the app started while crashing.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(CrashActivity::class.java, CustomActivityOnCrash.getConfigFromIntent(intent)!!.errorActivityClass)
            val screen = AppHost.launch(CrashActivity::class.java, intent)
            assertNotNull(screen.sadIconView.drawable)
            // clicked here, not on the main thread, where the trapped end of the process would crash its looper
            assertNotNull(AppHost.waitFor { screen.closeButton.takeIf { it.isShown && it.width > 0 } })
            assertEquals(10, exitStatusOf { screen.closeButton.performClick() })
            // The click finishes the screen as well as trying to end the process.
            assertTrue(screen.isFinishing)
        } finally {
            AppHost.stop()
        }
    }

    @Test
    fun emptyConfigBlocksKeepTheDefaults() {
        val activity = Robolectric.buildActivity(CrashActivity::class.java).setup().get()
        // Empty blocks for ads, audio and ui must leave each default untouched.
        val config = activity.activityConfig {
            ads { }
            audio { }
            ui { }
        }

        assertFalse(config.adsConfig.bannerEnabled)
        assertFalse(config.uiConfig.registersActivity)
        assertEquals(AudioPlay.START, config.audioConfig.play)
        // With no root set, the root layout is the activity's content view.
        assertSame(activity.findViewById(android.R.id.content), config.uiConfig.rootLayout())

        // The ui block is left out here, and only the two set fields are checked.
        val changed = activity.activityConfig {
            ads { loadBannerOnResume = true }
            audio { audioPlay = AudioPlay.STOP }
        }
        assertTrue(changed.adsConfig.bannerEnabled)
        assertEquals(AudioPlay.STOP, changed.audioConfig.play)
    }
}
