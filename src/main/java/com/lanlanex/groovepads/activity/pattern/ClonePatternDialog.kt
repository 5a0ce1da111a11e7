/*
 * Builds the copy-pattern dialog's view in code: a vertical layout with a close button above a
 * recycler grid, both sized from the copy dialog's cell width. It then wraps the layout in a
 * MaterialDialog, hands the dialog to the initializer and shows it.
 */
package com.lanlanex.groovepads.activity.pattern

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Dimensions
import app.dimensions.ThemeColors
import app.pattern.clone.ClonePatternDialogInitializer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.common.dialog.DialogFactory
import com.lanlanex.groovepads.ui.component.common.ImageButton

/**
 * Shows the copy-pattern dialog: a close button over the grid of the 16 patterns, four to a row.
 * [initializer] wires the button and fills the grid once the dialog holds its view.
 */
internal fun DialogFactory.show(activity: PatternActivity, initializer: ClonePatternDialogInitializer): MaterialDialog {
    // This is the width of one pattern cell. The close button is one cell wide and the grid is
    // four cells wide, so a 200 px cell gives an 800 px grid.
    val cellSize = Dimensions.instance.patternCopyDialog.width
    val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(ThemeColors.instance.lightBackgroundColor)
    }
    val closeButton = ImageButton(activity, ImageButton.ButtonMode.CLICK).apply {
        id = R.id.pattern_clone_dialog_close_button
        normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
        highlightPaintColor = ThemeColors.instance.primaryColor
        disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor
        buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor
        loadImage(R.drawable.icon_back)
    }
    content.addView(closeButton, LinearLayout.LayoutParams(cellSize, Dimensions.instance.dialog.menuItemHeight))
    val grid = RecyclerView(activity).apply {
        id = R.id.pattern_clone_dialog_recycler_view
        // Overscroll is turned off, so the grid shows no edge glow when it reaches its end.
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
    // A width of four cells fits four patterns to a row, and the height wraps to however many rows
    // the grid fills.
    content.addView(grid, LinearLayout.LayoutParams(cellSize * 4, ViewGroup.LayoutParams.WRAP_CONTENT))
    // also(initializer) runs before show(), so the button is wired and the grid is filled before
    // the dialog appears.
    return MaterialDialog(activity)
        .customView(view = content, noVerticalPadding = true)
        .also(initializer)
        .apply { show() }
}
