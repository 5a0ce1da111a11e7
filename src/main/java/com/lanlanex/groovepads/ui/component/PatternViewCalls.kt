package com.lanlanex.groovepads.ui.component

// The pattern lists call these PatternView Kotlin properties in their Java setter form.

fun PatternView.setPattern(pattern: Int) {
    this.pattern = pattern
}

fun PatternView.setDragEnabled(dragEnabled: Boolean) {
    this.dragEnabled = dragEnabled
}

/**
 * The drawing mode of a song cell: in edit mode the edit overlay is drawn over the preview.
 */
fun PatternView.setDrawMode(editMode: Boolean) {
    sequence = editMode
    invalidate()
}
