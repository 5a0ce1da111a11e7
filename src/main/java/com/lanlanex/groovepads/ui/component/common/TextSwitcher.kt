package com.lanlanex.groovepads.ui.component.common

import android.content.Context
import android.view.Gravity

/**
 * Switches between two centred text views, sliding with the animations set before setText.
 */
class TextSwitcher(context: Context) : android.widget.TextSwitcher(context) {

    var textColor: Int = 0xffffffff.toInt()
    var textSize: Float = 16f

    init {
        setFactory {
            TextView(context, null).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                textSize = this@TextSwitcher.textSize
            }
        }
    }
}
