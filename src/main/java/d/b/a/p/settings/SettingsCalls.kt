package d.b.a.p.settings

import app.dimensions.Spacing
import com.lanlanex.groovepads.ui.component.common.ImageButton

/** The settings title has the size of the other screens' titles. */
fun Spacing.titleTextSize(): Float = largeSpacing.toFloat()

