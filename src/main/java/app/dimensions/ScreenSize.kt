/*
 * Reads the size class from the system configuration. isSmallScreen is true for the small and
 * undefined classes, both of which sort below normal.
 */
package app.dimensions

import android.content.res.Configuration
import android.content.res.Resources

object ScreenSize{
    val instance get() = this

    fun isSmallScreen() = getScreenSizeClass() < Configuration.SCREENLAYOUT_SIZE_NORMAL

    fun getScreenSizeClass(): Int {
        val config = Resources.getSystem().configuration
        val screenLayout = config.screenLayout
        return screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    }

}
