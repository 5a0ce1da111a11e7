package app.ui.pads

import android.view.ViewManager
import app.loading.PadLayout
import app.loading.PressedPads
import com.lanlanex.groovepads.ads.AdsLayout
import com.lanlanex.groovepads.ui.component.common.BarLayout
import com.lanlanex.groovepads.ui.component.common.barLayout
import org.jetbrains.anko.custom.ankoView

/**
 * Anko builders for the views of the pads screen, in the style of the library's own view builders.
 */
inline fun ViewManager.bar(init: BarLayout.() -> Unit): BarLayout = barLayout(init)

/**
 * The pressed-pads state goes to the constructor; theme 0 leaves the context unthemed.
 */
inline fun ViewManager.padLayout(pressedPads: PressedPads, init: PadLayout.() -> Unit): PadLayout =
    ankoView({ PadLayout(it, pressedPads) }, theme = 0, init = init)

inline fun ViewManager.adsLayout(init: AdsLayout.() -> Unit): AdsLayout =
    ankoView({ AdsLayout(it) }, theme = 0, init = init)
