package app.presets.view

import android.view.ViewManager
import com.lanlanex.groovepads.ads.AdsLayout
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import com.yarolegovich.discretescrollview.DiscreteScrollView
import org.jetbrains.anko.custom.ankoView

/** Anko-style builders for the views PresetView places. */
inline fun ViewManager.horizontalPaged(init: DiscreteScrollView.() -> Unit = {}): DiscreteScrollView =
    ankoView({ DiscreteScrollView(it) }, 0, init)

/**
 * Theme 0 means no theme override, the same as horizontalPaged.
 */
inline fun ViewManager.themedAdsLayout(init: AdsLayout.() -> Unit = {}): AdsLayout =
    ankoView({ AdsLayout(it) }, 0, init)

/** Collects a switcher's settings; build() creates the switcher with them and adds it here. */
fun ViewManager.textSwitcher(init: TextSwitcherBuilder.() -> Unit): TextSwitcherBuilder =
    TextSwitcherBuilder(this).apply(init)

/**
 * Settings take effect only in build(); changing them afterwards does nothing to the switcher.
 */
class TextSwitcherBuilder(private val manager: ViewManager) {
    var id: Int = android.view.View.NO_ID
    var textSize: Float = 16f
    var gravity: Int = android.view.Gravity.CENTER
    // Opaque white: ARGB with alpha ff.
    var textColor: Int = 0xffffffff.toInt()
    var isAllCaps: Boolean = false

    // First sets the switcher's own values. The loop then applies the settings to each child text
    // view.
    fun build(): TextSwitcher = manager.ankoView({ TextSwitcher(it) }, 0) {
        id = this@TextSwitcherBuilder.id
        textColor = this@TextSwitcherBuilder.textColor
        textSize = this@TextSwitcherBuilder.textSize
        // The switcher's two text views were made by its factory with the defaults.
        for (i in 0 until childCount) {
            (getChildAt(i) as android.widget.TextView).let { text ->
                text.setTextColor(textColor)
                text.textSize = textSize
                // Gravity and caps are applied only to the children.
                text.gravity = this@TextSwitcherBuilder.gravity
                text.isAllCaps = this@TextSwitcherBuilder.isAllCaps
            }
        }
    }
}
