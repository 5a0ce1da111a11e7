package start

import android.app.Application
import app.activity.config.audio.AudioPlay
import app.activity.config.bannerEnabled
import app.activity.config.registersActivity
import app.activity.config.rootLayout
import com.lanlanex.groovepads.activity.CrashActivity
import com.lanlanex.groovepads.framework.activity.config.dsl.activityConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashScreenTest {

    private class ExitCalled(val status: Int) : SecurityException("exit $status")

    /** Runs block and returns the status it tried to end the process with (null if it did not). */
    @Suppress("DEPRECATION")
    private fun exitStatusOf(block: () -> Unit): Int? {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })
        return try {
            block()
            null
        } catch (e: ExitCalled) {
            e.status
        } finally {
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun crashScreenShowsTheSadIconAndItsButtonClosesTheApp() {
        val activity = Robolectric.buildActivity(CrashActivity::class.java).setup().get()

        assertNotNull(activity.sadIconView.drawable)
        // Started without a crash config in its intent, the screen ends the process itself.
        assertEquals(10, exitStatusOf { activity.closeButton.performClick() })
    }

    @Test
    fun emptyConfigBlocksKeepTheDefaults() {
        val activity = Robolectric.buildActivity(CrashActivity::class.java).setup().get()
        val config = activity.activityConfig {
            ads { }
            audio { }
            ui { }
        }

        assertFalse(config.adsConfig.bannerEnabled)
        assertFalse(config.uiConfig.registersActivity)
        assertEquals(AudioPlay.START, config.audioConfig.play)
        assertSame(activity.findViewById(android.R.id.content), config.uiConfig.rootLayout())

        val changed = activity.activityConfig {
            ads { loadBannerOnResume = true }
            audio { audioPlay = AudioPlay.STOP }
        }
        assertTrue(changed.adsConfig.bannerEnabled)
        assertEquals(AudioPlay.STOP, changed.audioConfig.play)
    }
}
