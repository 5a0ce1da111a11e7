/*
 * Builds the main menu header: a square RelativeLayout, padded on every side, with a preset image
 * pinned to its top-left corner.
 */
package app.ui.menu

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.dimensions.metrics.Dimensions
import com.lanlanex.groovepads.R

class HeaderLayoutBuilder(val activity: Activity) {

    /**
     * Both views are assigned only by buildLayout; reading them before it runs throws.
     */
    lateinit var headerLayout: RelativeLayout
    lateinit var presetImage: ImageView

    fun buildLayout(size: Int): View {
        // Set first because the image's layout params read the icon size back from Dimensions.
        Dimensions.setIconSize(size)
        headerLayout = RelativeLayout(activity)
        headerLayout.layoutParams = RelativeLayout.LayoutParams(size, size)
        headerLayout.setPadding(Dimensions.getPadding(), Dimensions.getPadding(), Dimensions.getPadding(), Dimensions.getPadding())
        presetImage = ImageView(activity).apply {
            id = R.id.main_menu_header_preset_image
            layoutParams = RelativeLayout.LayoutParams(Dimensions.getIconSize(), Dimensions.getIconSize())
                .apply {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
        }
        headerLayout.addView(presetImage)
        return headerLayout
    }


}
