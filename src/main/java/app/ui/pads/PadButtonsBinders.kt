package app.ui.pads

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.dimensions.Dimensions
import app.dimensions.pad.StyleRegistry
import app.loading.PadLayout
import app.util.StringHelper
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.ui.pad.PadButton
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.applyConstraintSet

/**
 * Builds the twelve pad buttons of scene A (fragment pads 0-11) into a pad layout: three columns
 * by four rows, each pad constrained to its neighbours by the grid lambdas.
 */
class PadButtonsFirstBinder(@JvmField val ui: AnkoContext<PadsFragment>) {
    fun bind(layout: PadLayout) {
        // The two binders differ only in the grid lambda they pass.
        buildPadGrid(layout, ui) { case, set, view -> StringHelper.showLabelTextForPad(case, this, set, view) }
    }
}

/**
 * The same for scene B (fragment pads 12-23).
 */
class PadButtonsSecondBinder(@JvmField val ui: AnkoContext<PadsFragment>) {
    fun bind(layout: PadLayout) {
        buildPadGrid(layout, ui) { case, set, view -> StringHelper.showLabelTextForGroup(case, this, set, view) }
    }
}

private const val PADS_PER_SCENE = 12
private const val COLUMNS = 3

private fun buildPadGrid(
    layout: PadLayout,
    ui: AnkoContext<PadsFragment>,
    constrain: (Int, ConstraintSetBuilder, View) -> Unit
) {
    val size = Dimensions.instance.pad12size
    val margin = Dimensions.instance.padScene12Margin
    val buttons = ArrayList<PadButton>(PADS_PER_SCENE)
    repeat(PADS_PER_SCENE) { position ->
        val button = StringHelper.createLargePadButton(layout.context, StyleRegistry.defaultStyle, View.generateViewId())
        // Position 7 lands in column 1, row 2.
        button.gridX = position % COLUMNS
        button.gridY = position / COLUMNS
        button.layoutParams = ConstraintLayout.LayoutParams(size.width, size.height).apply {
            setMargins(margin, margin, margin, margin)
        }
        // The one-argument addView is the one PadLayout tracks for its touch dispatch.
        layout.addView(button)
        // Appended in creation order, so the fragment's list holds scene A at 0-11 only if scene A
        // binds first.
        ui.owner.padButtons.add(button)
        buttons.add(button)
        // Advanced once per button, so each scene moves the shared counter by 12.
        PadsView.nextPadIndex++
    }
    // Constraints are applied only after all twelve views exist, since each pad refers to its
    // neighbours' ids. For example, position 11 maps to case 2.
    layout.applyConstraintSet {
        // The grid lambdas number their cases from the bottom-left pad: pad 0 (top left) is case
        // 3, pad 9 (bottom left) is case 0.
        buttons.forEachIndexed { position, button ->
            constrain((position + 3) % PADS_PER_SCENE, this, button)
        }
    }
}
