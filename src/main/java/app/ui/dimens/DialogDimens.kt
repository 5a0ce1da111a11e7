/*
 * Reads the maximum dialog width, in pixels, from the md_dialog_max_width dimension resource.
 */
package app.ui.dimens

import android.content.res.Resources
import com.lanlanex.groovepads.R

class DialogDimens(resources: Resources) {
    val maxWidth = resources.getDimensionPixelSize(R.dimen.md_dialog_max_width)
}
