package app.ui.menu

import android.content.Context
import android.os.Bundle
import app.controller.PresetsController
import app.core.PresetImageLoader
import com.lanlanex.groovepads.activity.main.MainActivity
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
    val presetsController: PresetsController by inject()
    val presetImageLoader: PresetImageLoader by inject()

    private val header = HeaderLayoutBuilder(activity)

    val mainMenuDrawer: Drawer = DrawerBuilder()
        .withActivity(activity)
        .withHeader(header.buildLayout(DrawerUIUtils.getOptimalDrawerWidth(activity)))
        .withSavedInstance(savedInstanceState)
        .build()

    /** The same drawer, under the name the menu click listener uses. */
    val drawer: Drawer get() = mainMenuDrawer

    /** What closes once a preset from the header is opened: the drawer. */
    val transitionOverlay: Drawer get() = mainMenuDrawer
}

/** The presets the header picks a random one from. */
fun PresetsController.extractPresetsList(): List<Preset> = presets()

/** A preset's image: the bundled file, else the bucket copy. */
fun PresetImageLoader.load(context: Context, preset: Preset) = loadPresetImage(context, preset)
