package app.ui.pads

import android.view.View
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import org.jetbrains.anko.AnkoContext

/**
 * What the pads screen's stacked areas are laid out against (see unnamed.PadsSideConstraintsBuilder):
 * the screen's UI context, whose owner holds the XY area's bounds and the banner, and the guidelines
 * above ([barTopGuideline]) and under ([barBottomGuideline]) the action bar.
 */
class LayoutObserver(
    @JvmField val holder: AnkoContext<PadsFragment>,
    @JvmField val barTopGuideline: View,
    @JvmField val barBottomGuideline: View
)
