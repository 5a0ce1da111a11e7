package com.lanlanex.groovepads.ui.component.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's plain text view, built in code as TextView(context, null).
 */
open class TextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
