package app.presets.view

import android.view.View
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import org.jetbrains.anko.AnkoContext

/**
 * What the presets screen's header and stacked blocks are laid out against (see
 * unnamed.PresetLayoutConstraints): the screen's UI context, whose owner holds the header buttons,
 * and the five views of the vertical stack, top to bottom.
 */
class PresetLayoutBinder(
    @JvmField val uiContext: AnkoContext<PresetsActivity>,
    @JvmField val firstView: View,
    @JvmField val secondView: View,
    @JvmField val thirdView: View,
    @JvmField val fourthView: View,
    @JvmField val fifthView: View
)
