package com.lanlanex.groovepads.view.sequencer

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.lanlanex.groovepads.ui.component.common.TextSwitcher

// The pattern label of the sequencer screen: a TextSwitcher whose builder block sets the text
// colour, size and gravity that layout() then gives its two text views.

/**
 * Anko's view factory form. Views built in code have no attribute set, and TextSwitcher reads
 * none, so attrs is not used.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TextSwitcher(context: Context, attrs: AttributeSet?): TextSwitcher = TextSwitcher(context)

private val TextSwitcher.textViews: List<TextView>
    get() = List(childCount) { getChildAt(it) as TextView }

/** The gravity of the label's text views. */
internal var TextSwitcher.gravity: Int
    get() = textViews.first().gravity
    set(value) {
        textViews.forEach { it.gravity = value }
    }

/**
 * Gives the text views, made when the switcher was created, the text colour and size set in the
 * builder block. The size is in pixels (Spacing's large spacing), the size SequencerDimensions
 * measures the label width with.
 */
internal fun TextSwitcher.layout(): TextSwitcher = apply {
    textViews.forEach {
        it.setTextColor(textColor)
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
