package com.lanlanex.groovepads.ui.component.common

// The screens call these BarLayout Kotlin properties in their Java setter form.

fun BarLayout.setColor(color: Int) {
    this.color = color
}
