package d.b.a.p.settings

import android.view.View
import com.lanlanex.groovepads.activity.settings.SettingsActivity
import org.jetbrains.anko.AnkoContext

/**
 * What the settings screen's header and banner are laid out against (see
 * unnamed.SettingsConstraintsBuilder): the screen's UI context, whose owner gives the back button's
 * id, the title label and the two guidelines under the header and above the banner.
 */
class SettingsLayoutBuilder(
    @JvmField val ankoContext: AnkoContext<SettingsActivity>,
    @JvmField val firstGuideline: View,
    @JvmField val secondGuideline: View,
    @JvmField val settingsLabel: View
)
