/*
 * Holds fixed measurements for the main layout. The vertical offsets stack: each one adds a height
 * to the one before it, running from the header through the body and footer to scrollEnd. The side
 * panel width comes from the system screen size class, read once when the object is built. The
 * screen padding copies the top bar height from Dimensions.instance.
 */
package app.ui.dimens

import android.content.res.Configuration
import android.content.res.Resources
import app.dimensions.Dimensions

class MainLayoutDimensions() {
    val toolbarHeight = 60.dpf()
    val headerHeight = 60.dpf()
    val gutter = 8.dpf()
    val contentStart = headerHeight + 48.dpf()
    val dividerHeight = 2.dpf()
    val rowHeight = 40.dpf()
    val footerHeight = 32.dpf()
    val bodyTop = contentStart + 16.dpf()
    val bodyBottom = bodyTop + rowHeight
    val totalHeight = bodyBottom + footerHeight
    val scrollEnd = totalHeight + 16.dpf()
    val sectionHeight = rowHeight + footerHeight
    val alphaActive = 0.8f
    val alphaFull = 1f
    val alphaDim = 0.8f
    // Side panel width in dp grows with the screen size class
    val sidePanelWidth = run {
        // Masking keeps only the size-class bits, so small and undefined sizes fall through to
        // 200.
        val sidePanelDp = when (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> 320
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> 228
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> 400
            else -> 200
        }
        sidePanelDp.dpf()
    }

    val minTouchSize = 60.dpf()
    val totalWidth = sidePanelWidth + minTouchSize
    val screenPadding = Dimensions.instance.topBarHeight
}
