package d.b.a.p.settings

import app.dimensions.Spacing
import com.lanlanex.groovepads.ui.component.common.ImageButton

/** The settings title has the size of the other screens' titles. */
fun Spacing.titleTextSize(): Float = largeSpacing.toFloat()

fun ImageButton.setNormalPaintColor(color: Int) {
    normalPaintColor = color
}

fun ImageButton.setHighlightPaintColor(color: Int) {
    highlightPaintColor = color
}

fun ImageButton.setDisablePaintColor(color: Int) {
    disablePaintColor = color
}
