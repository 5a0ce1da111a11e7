// Stand-in for Anko's dimension and layout-size helpers (org.jetbrains.anko:anko-commons 0.10.8, not served
// here): dip() on the receivers the project calls it on, and the matchParent/wrapContent constants.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/** Density-independent pixels to whole pixels, for this context's display. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

fun View.dip(value: Float): Int = context.dip(value)

fun AnkoContext<*>.dip(value: Int): Int = ctx.dip(value)

fun AnkoContext<*>.dip(value: Float): Int = ctx.dip(value)
