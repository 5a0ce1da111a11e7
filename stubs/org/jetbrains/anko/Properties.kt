// Stand-in for Anko's view properties (org.jetbrains.anko:anko-sdk25 0.10.8, not served here): the colour
// and padding extension properties the project sets on views.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

/** Sets a plain colour background; reads it back while the background is one. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

/** Left and right padding together; reads the left one. */
var View.horizontalPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

/** Top and bottom padding together; reads the top one. */
var View.verticalPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, value)
