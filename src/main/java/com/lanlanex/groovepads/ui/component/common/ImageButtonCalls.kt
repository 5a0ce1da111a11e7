package com.lanlanex.groovepads.ui.component.common

// The screens call these ImageButton Kotlin properties in their Java setter form.

fun ImageButton.setOnCheckedChangeListener(listener: ImageButton.OnCheckedChangeListener?) {
    onCheckedChangeListener = listener
}

fun ImageButton.setNormalPaintColor(color: Int) {
    normalPaintColor = color
}

fun ImageButton.setHighlightPaintColor(color: Int) {
    highlightPaintColor = color
}

fun ImageButton.setDisablePaintColor(color: Int) {
    disablePaintColor = color
}

fun ImageButton.setCornerRadius(cornerRadius: FloatArray) {
    this.cornerRadius = cornerRadius
}

fun ImageButton.setButtonBackgroundColor(color: Int) {
    buttonBackgroundColor = color
}
