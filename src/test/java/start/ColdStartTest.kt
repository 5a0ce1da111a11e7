/*
 * Boots the app from its entry screen with the engine service registered and waits for it to hand
 * on to the main screen. It then checks what the boot left behind: the imported presets, the
 * unpacked sounds of the current preset and a ready engine. Last, it launches the main screen with
 * the handed-on intent.
 */
package start

import app.controller.PresetsController
import app.core.PresetFileManager
import app.pd.engine.PdController
import com.lanlanex.groovepads.activity.EngineLoaderActivity
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.app.GrooveApplication
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

// The app as the manifest starts it: GrooveApplication with the service registry, then the entry screen.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ColdStartTest {

    @After fun stopApp() = AppHost.stop()

    @Test
    fun coldStartBootsFromTheEntryScreenToTheMainScreenWithAPresetLoaded() {
        val app = RuntimeEnvironment.getApplication() as GrooveApplication
        AppHost.registerEngineService(app)

        val entry = AppHost.launch(EngineLoaderActivity::class.java)
        // Null if the entry screen starts nothing within 60 s; the !! below then fails the test.
        val next = AppHost.waitFor { shadowOf(entry).nextStartedActivity }

        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The result is ignored; the assertion after it reports a timeout as a failure.
        AppHost.waitFor { entry.isFinishing.takeIf { it } }
        assertTrue(entry.isFinishing)
        // The boot imported the bundled presets list, unpacked their sounds and loaded one.
        val presets = KoinJavaComponent.get(PresetsController::class.java)
        // The imported list must hold exactly two presets.
        assertEquals(2L, presets.presetBox.count())
        val preset = app.currentPreset
        assertNotNull(preset)
        assertTrue(KoinJavaComponent.get(PresetFileManager::class.java).isPresetDownloaded(preset!!.gpID))
        assertTrue(KoinJavaComponent.get(PdController::class.java).isEngineReady())

        // The very intent the entry screen started, so whatever it carries reaches the screen.
        val main = AppHost.launch(MainActivity::class.java, next)
        // setup() already moves the screen to resumed, so this checks that nothing sent it back
        // down.
        assertTrue(main.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
    }
}
