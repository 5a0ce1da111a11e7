package com.lanlanex.groovepads.ui.pad

import android.annotation.SuppressLint
import android.content.Context
import app.dimensions.pad.PadItem

/**
 * A pad of the large grid, drawn in the given style.
 */
@SuppressLint("ViewConstructor")
class LargePadButton(context: Context, padItem: PadItem) : PadButton(context) {
    init {
        style = padItem
    }
}
