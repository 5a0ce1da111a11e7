package app.presets.controller

import com.lanlanex.groovepads.ui.component.common.ImageButton

/** The setter forms the presets screen calls on ImageButton's Kotlin properties. */
fun ImageButton.setAllowSetUncheck(allow: Boolean) { allowSetUncheck = allow }
/**
 * Setter-call forms of ImageButton's properties for callers using them.
 */
fun ImageButton.setForceTextSize(size: Int) { forceTextSize = size }
fun ImageButton.setHighlightMode(mode: ImageButton.HighlightMode) { highlightMode = mode }
