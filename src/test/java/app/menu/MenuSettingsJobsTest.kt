/*
 * Robolectric tests that open the main screen's navigation drawer from its menu button and act on
 * its rows as a user would, by clicking items, the header and the switches inside rows. Helpers
 * find a row by its shown name, scroll the drawer's RecyclerView to it and wait for its view
 * holder, so a row below the fold can still be clicked. Results are read from the activity
 * started, from AppPreferences resolved through Koin, and from the Firebase and ads objects the
 * switches drive.
 */
package app.menu

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.controller.PresetsController
import app.core.AppPreferences
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import com.lanlanex.groovepads.activity.settings.SettingsActivity
import com.mikepenz.materialdrawer.model.BaseDrawerItem
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

// The main screen's menu drawer and the settings it holds, driven through its views.
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MenuSettingsJobsTest {

    @After fun stop() = AppHost.stop()

    /**
     * Written as a getter, so the preferences are looked up in Koin at each use, after the app has
     * started.
     */
    private val store get() = KoinJavaComponent.get(AppPreferences::class.java)

    private fun openMenu(main: MainActivity) {
        val drawer = main.mainMenuManager.drawer
        AppHost.onMain { main.menuButton.performClick() }
        // Robolectric draws no frames: the drawer's slide is stepped here as each drawn frame would.
        AppHost.waitFor { AppHost.onMain { drawer.drawerLayout.computeScroll() }; drawer.takeIf { it.isDrawerOpen } }!!
    }

    /** The drawer's row for the item named [name], scrolled into view. */
    private fun row(main: MainActivity, name: String): View {
        val drawer = main.mainMenuManager.drawer
        // Only BaseDrawerItem rows carry a name; other rows map to null and never match. first
        // throws if no row has that name.
        val position = drawer.getPosition(drawer.drawerItems.first { (it as? BaseDrawerItem<*, *>)?.name?.text == name })
        AppHost.onMain { drawer.recyclerView.scrollToPosition(position) }
        // The view holder exists only once the scrolled-to row is bound, so the result stays null
        // until the RecyclerView has laid it out.
        return AppHost.waitFor { drawer.recyclerView.findViewHolderForAdapterPosition(position)?.itemView }!!
    }

    private fun flip(main: MainActivity, name: String) =
        row(main, name).findViewById<CompoundButton>(R.id.material_drawer_switch).let { AppHost.onMain { it.performClick() } }

    @Test
    fun theMenuButtonOpensTheDrawer() {
        val main = AppHost.startToMainScreen()
        assertFalse(main.mainMenuManager.drawer.isDrawerOpen)
        openMenu(main)
    }

    @Test
    fun theHeaderOpensItsRandomPresetInThePresetsScreen() {
        val main = AppHost.startToMainScreen()
        openMenu(main)
        AppHost.onMain { main.mainMenuManager.drawer.header.performClick() }
        val intent = AppHost.waitFor { shadowOf(main).nextStartedActivity }!!
        // The started intent carries the preset's gpID under presetID. A missing extra gives -1,
        // and first then fails.
        val preset = KoinJavaComponent.get(PresetsController::class.java).presets()
            .first { it.gpID == intent.getLongExtra("presetID", -1) }
        // The intent is then launched for real, so the presets screen shows the preset it was
        // handed.
        val presets = AppHost.launch(PresetsActivity::class.java, intent)
        assertEquals(preset.name, (presets.presetNameTextView.currentView as TextView).text.toString())
    }

    @Test
    fun theItemsOpenPresetsRecordingsAndSettings() {
        val main = AppHost.startToMainScreen()
        openMenu(main)
        for ((name, screen) in listOf("Presets" to PresetsActivity::class.java,
                "Recordings" to RecordingsActivity::class.java, "Settings" to SettingsActivity::class.java)) {
            row(main, name).let { AppHost.onMain { it.performClick() } }
            // nextStartedActivity also removes the start from the shadow's list, so each round
            // sees only the start its own click caused.
            assertEquals(screen.name, AppHost.waitFor { shadowOf(main).nextStartedActivity }!!.component!!.className)
        }
    }

    @Test
    fun theLightShowSwitchTurnsTheLightShowOff() {
        val main = AppHost.startToMainScreen()
        openMenu(main)
        // The light show starts enabled, so one flip turns it off and also unchecks the main
        // screen's toggle.
        assertTrue(store.isLightshowEnabled)
        flip(main, "Light show")
        assertFalse(main.lightShowToggleButton.isChecked)
        assertFalse(store.isLightshowEnabled)
    }

    @Test
    fun eachConsentSwitchIsStoredAndDrivesFirebase() {
        val main = AppHost.startToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        openMenu(main)
        flip(main, "Personalised ads")
        // Each getBoolean default is the opposite of the expected value, so a missing key fails
        // the check.
        assertTrue(store.preferences.getBoolean(store.personalizedAdsKey, false))
        // Consent reaches Firebase as the user property allow_personalized_ads, stored as the
        // string true.
        assertEquals("true", FirebaseAnalytics.getInstance(app).userProperties["allow_personalized_ads"])
        flip(main, "Notifications")
        assertFalse(store.preferences.getBoolean(store.notificationsKey, true))
        assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled)
        flip(main, "Crash reports")
        assertFalse(store.preferences.getBoolean(store.crashReportsKey, true))
        assertFalse(FirebaseCrashlytics.getInstance().collectionEnabled)
        flip(main, "Analytics")
        assertFalse(store.preferences.getBoolean(store.analyticsKey, true))
        assertFalse(FirebaseAnalytics.getInstance(app).collectionEnabled)
    }

    @Test
    fun screensReachAnalyticsOnlyWithAnalyticsConsent() {
        val main = AppHost.startToMainScreen()
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        openMenu(main)
        // The first flip turns analytics off, so the move to the composer is not reported and
        // currentScreen stays at the pads page.
        flip(main, "Analytics")
        AppHost.onMain { main.composerButton.performClick() }
        assertEquals("PadsFragment", analytics.currentScreen)
        // Flipping back on allows reporting again; going to pads and then to the composer makes a
        // page change happen after consent.
        flip(main, "Analytics")
        AppHost.onMain { main.padsButton.performClick(); main.composerButton.performClick() }
        assertEquals("ComposerFragment", analytics.currentScreen)
    }

    @Test
    fun theBannerLoadsInThePageShownAndAsksForPersonalisedAdsOnlyWithConsent() {
        val main = AppHost.startToMainScreen()
        fun npa(): String? {
            // Waits for the banner the current page holds, since it may be added only after the
            // page change.
            val banner = AppHost.waitFor { main.adsBannerLayout()?.getChildAt(0) as? AdView }!!
            return banner.request!!.getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("npa")
        }
        AppHost.onMain { main.composerButton.performClick() }
        // Without personalised-ads consent, the request asks for non-personalised ads with npa set
        // to 1.
        assertEquals("1", npa())
        openMenu(main)
        flip(main, "Personalised ads")
        AppHost.onMain { main.padsButton.performClick() }
        // With consent the extras bundle is still present but has no npa, so getString returns
        // null.
        assertEquals(null, npa())
    }
}
