package app.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.consent.crashReport
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import com.lanlanex.groovepads.activity.settings.SettingsActivity
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.SwitchDrawerItem
import unnamed.MainMenuClickListener
import unnamed.PreferenceToggleListener
import android.os.Bundle
import app.controller.PresetsController
import app.core.PresetImageLoader
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.activity.main.setChecked
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.util.DrawerUIUtils
import com.lanlanex.groovepads.domain.Preset
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The main screen's menu drawer: a MaterialDrawer whose square header shows a preset image (the
 * menu button loads a random preset into it and opens the drawer). The drawer's open state is
 * restored from the bundle MainActivity saved it into.
 */
class MainMenuManager(val activity: MainActivity, savedInstanceState: Bundle?) : KoinComponent {

    val context: Context get() = activity
    /**
     * Resolved through Koin lazily, on first use.
     */
    val presetsController: PresetsController by inject()
    val presetImageLoader: PresetImageLoader by inject()

    /**
     * Declared before headerController and the drawer, which both read it during construction;
     * reordering these properties would leave it unset.
     */
    private val header = HeaderLayoutBuilder(activity)

    /** Holds the consent stores the privacy switches change. */
    val headerController = MainMenuHeaderController(activity, savedInstanceState, header)

    /**
     * withSavedInstance restores the drawer state saved by MainActivity; a null bundle starts it
     * closed.
     */
    val mainMenuDrawer: Drawer = DrawerBuilder()
        .withActivity(activity)
        .withHeader(header.buildLayout(DrawerUIUtils.getOptimalDrawerWidth(activity)))
        .addDrawerItems(
            open("Presets", PresetsActivity::class.java),
            open("Recordings", RecordingsActivity::class.java),
            open("Settings", SettingsActivity::class.java),
            SwitchDrawerItem().withName("Light show").withSelectable(false)
                .withChecked(activity.preferenceStore.isLightshowEnabled)
                .withOnCheckedChangeListener { _, _, on ->
                    activity.lightShowToggleButton.setChecked(on, animate = false)
                    // First updates the main screen's light show button without animation, then
                    // runs the menu listener's case 2 with a null view.
                    MainMenuClickListener(2, activity).onClick(null)
                },
            DividerDrawerItem(),
            // The privacy switches, in PreferenceToggleListener's order: ads, notifications, crash reports, analytics.
            consent("Personalised ads", 0, headerController.adsConsentManager.mobileAdsCanSetPersonalizedAds()),
            consent("Notifications", 1, headerController.notificationsSetting.isEnabled()),
            consent("Crash reports", 2, headerController.settingsProvider.crashReport),
            consent("Analytics", 3, headerController.analyticsSetting.isEnabled()))
        .withSavedInstance(savedInstanceState)
        .build()

    /**
     * Returning false leaves the click unconsumed, so the drawer goes on with its default
     * handling. Not selectable, so no item stays highlighted.
     */
    private fun open(name: String, screen: Class<out Activity>) = PrimaryDrawerItem().withName(name)
        .withSelectable(false)
        .withOnDrawerItemClickListener { _, _, _ -> activity.startActivity(Intent(activity, screen)); false }

    /**
     * branch must match PreferenceToggleListener's order. checked is read only once, when the
     * drawer is built.
     */
    private fun consent(name: String, branch: Int, checked: Boolean) = SwitchDrawerItem().withName(name)
        .withSelectable(false).withChecked(checked)
        .withOnCheckedChangeListener(PreferenceToggleListener(branch, headerController))

    /** The same drawer, under the name the menu click listener uses. */
    val drawer: Drawer get() = mainMenuDrawer
}

/** The presets the header picks a random one from. */
fun PresetsController.extractPresetsList(): List<Preset> = presets()

/** A preset's image: the bundled file, else the bucket copy. */
fun PresetImageLoader.load(context: Context, preset: Preset) = loadPresetImage(context, preset)
