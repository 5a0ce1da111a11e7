/*
 * Both typefaces must be assigned before any read, or lateinit throws.
 */
package app.dimensions

import android.graphics.Typeface

internal object Typefaces {

    lateinit var bold : Typeface
    lateinit var regularTypeface : Typeface
    val regular get() = regularTypeface

}
