/*
 * Drives the whole app through a trip to the background and back, and checks how the stored
 * consent switches the Firebase collections. The first test boots from the entry screen to the
 * main screen, then moves the process lifecycle by hand next to the screens' controllers and
 * watches three things: the saved preference, the engine controller's state and the engine's
 * message log. The second writes the three consent keys and reruns setupFirebase, reading each
 * collection flag back. AppHost.stop after each test ends the screens, the application, Koin and
 * the engine's state, so the next test starts fresh.
 */
package start

import android.app.ActivityManager
import android.content.ComponentName
import android.preference.PreferenceManager.getDefaultSharedPreferences
import android.view.View
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AppPreferences
import app.pd.engine.PdController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.lanlanex.groovepads.activity.EngineLoaderActivity
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.app.GrooveApplication
import host.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.puredata.android.service.PdService
import org.puredata.core.PdBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

// The app leaving and coming back to the foreground, and the consent it applies to Firebase.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AppLifecycleTest {

    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as GrooveApplication

    @After fun stopApp() = AppHost.stop()

    @Test
    fun goingToTheBackgroundSavesTheStateAndStopsTheEngineAndComingBackRestoresThem() {
        // The engine service must be registered before the entry screen binds it, or Robolectric
        // binds nothing.
        AppHost.registerEngineService(app)
        val entry = AppHost.launch(EngineLoaderActivity::class.java)
        // The main screen is launched with the intent the entry screen started; the !! fails the
        // test if the boot hands on nothing within 60 s.
        val main = AppHost.launch(MainActivity::class.java, AppHost.waitFor { shadowOf(entry).nextStartedActivity }!!)
        // Taken from Koin only after the boot, since the application is what starts Koin.
        val pd = KoinJavaComponent.get(PdController::class.java)
        val screen = AppHost.controllerOf(main)
        // Robolectric leaves the process lifecycle alone: it moves here as Android moves it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Raised to resumed first, so that the ON_STOP below moves the process down from the
        // foreground.
        AppHost.onMain { process.handleLifecycleEvent(Event.ON_RESUME) }
        // The bound engine service runs in the foreground, as Android lists it.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { service = ComponentName(app, PdService::class.java); foreground = true }))

        // In one main-thread block, so no frame runs between the screens stopping and the process
        // stopping; the entry screen is destroyed, while the main screen is only stopped so it can
        // start again.
        AppHost.onMain {
            AppHost.controllerOf(entry).pause().stop().destroy()
            screen.pause().stop()
            process.handleLifecycleEvent(Event.ON_STOP)
        }
        // The save can land after the block returns, so the test polls for the "app_state" string
        // rather than reading it once.
        assertNotNull(AppHost.waitFor { getDefaultSharedPreferences(app).getString("app_state", null) })
        assertFalse(pd.isEngineReady())
        assertFalse(pd.isEngineStarted())

        // The stand-in keeps the last messages only: what comes after this one is the reload's.
        val mark = PdBase.messages.lastOrNull()
        // Process and screen come back in one block, the process first.
        AppHost.onMain {
            process.handleLifecycleEvent(Event.ON_START)
            screen.start().resume()
        }
        // The saved state reloads the preset into the engine, and the screen shows again.
        assertNotNull(AppHost.waitFor { main.rootLayout().visibility.takeIf { it == View.VISIBLE } })
        // takeIf turns false into null, so waitFor keeps polling until the engine reports ready.
        assertNotNull(AppHost.waitFor { pd.isEngineReady().takeIf { it } })
        // takeLastWhile compares by identity and keeps only what came after mark, e.g. [a, mark,
        // b, c] gives [b, c]; if mark is null, every message is kept.
        assertNotNull(AppHost.waitFor {
            PdBase.messages.takeLastWhile { it !== mark }.any { it.receiver == "sample-loader-0-file-name" }.takeIf { it }
        })
    }

    @Test
    fun consentSettingsSwitchTheFirebaseCollections() {
        // The same preferences object the app reads, taken from Koin.
        val store = KoinJavaComponent.get(AppPreferences::class.java)
        fun consent(on: Boolean) {
            // commit writes synchronously, so setupFirebase reads the new values.
            store.preferences.edit().putBoolean(store.analyticsKey, on).putBoolean(store.crashReportsKey, on)
                .putBoolean(store.notificationsKey, on).commit()
            app.setupFirebase()
        }

        consent(false)
        assertFalse(FirebaseAnalytics.getInstance(app).collectionEnabled)
        assertFalse(FirebaseCrashlytics.getInstance().collectionEnabled)
        assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled)
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)

        // Switched back on in the same process, so the flags are shown to move both ways.
        consent(true)
        assertTrue(FirebaseAnalytics.getInstance(app).collectionEnabled)
        assertTrue(FirebaseCrashlytics.getInstance().collectionEnabled)
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled)
        assertTrue(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
    }
}
