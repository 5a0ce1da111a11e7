/*
 * Builds the settings screen in code as one constraint layout with a back button and a centred
 * title in a top bar, and an ad banner container pinned to the bottom. Two horizontal guidelines
 * set the height of each bar. The back button, banner container and root layout are stored on the
 * owning activity, so the activity can reach them after createView returns. Every view is added
 * and given its id before applyConstraintSet runs, because the constraints refer to those views
 * and guidelines.
 */
package d.b.a.p.settings

import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import com.lanlanex.groovepads.ui.component.common.setHighlightPaintColor
import com.lanlanex.groovepads.ui.component.common.setDisablePaintColor
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import app.util.StringHelper
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.settings.SettingsActivity
import com.lanlanex.groovepads.ads.AdsLayout
import app.dimensions.Dimensions
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip

class SettingsComponent : AnkoComponent<SettingsActivity> {
    override fun createView(ui: AnkoContext<SettingsActivity>): View {
        // The same owner is reached both as activity and as ui.owner, so the mainLayout written at
        // the end is the one returned.
        val activity = ui.owner

        val mainLayout = ui.constraintLayout {
            backgroundColor = ThemeColors.instance.lightBackgroundColor
            id = R.id.settings_view_main_layout

            // The id is passed to the helper instead of set in the block, and the constraint set
            // needs it. The button is stored on the activity before it is constrained below.
            ui.owner.backButton = ankoView({ StringHelper.createImageButton(it, ImageButton.ButtonMode.CLICK, R.id.settings_view_back_button) }, 0) {
                setNormalPaintColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
                setHighlightPaintColor(ThemeColors.instance.primaryColor)
                setDisablePaintColor(ThemeColors.instance.onLightBackgroundDisabledTextColor)
                loadImage(R.drawable.icon_back)
            }.lparams(Dimensions.instance.recordings.backButtonWidth(), Dimensions.instance.recordings.barSize)

            // Width 0 means match constraints, so the label stretches between the parent's start
            // and end. Its text is centred across the whole screen, not in the space beside the
            // back button.
            val settingsLabel = ankoView({ TextView(it, null) }, 0) {
                id = R.id.settings_view_settings_label
                text = "SETTINGS"
                setTextSize(TypedValue.COMPLEX_UNIT_PX, Spacing.instance.titleTextSize())
                gravity = Gravity.CENTER
                setTextColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
            }.lparams(dip(0), Dimensions.instance.recordings.barSize)

            // Guidelines take lparams(0, 0) and are placed only by their offset. This one lies
            // barSize below the top, which is the same height given to the back button and the
            // label.
            val firstGuideline = guideline {
                id = R.id.settings_view_first_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.instance.recordings.barSize
            }

            // guideEnd counts from the bottom edge, so this line sits bottomBarHeight() above the
            // bottom, whatever the screen height.
            val secondGuideline = guideline {
                id = R.id.settings_view_second_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideEnd = Dimensions.instance.recordings.bottomBarHeight()
            }

            // Both sizes are 0 (match constraints), so the banner container fills the full width
            // and the band between the second guideline and the bottom.
            ui.owner.bannerContainer = ankoView({ AdsLayout(it) }, 0) {
                id = R.id.settings_view_banner_container
            }.lparams(0, 0)

            applyConstraintSet {
                // The back button has no END constraint, so it stays at the start edge. With TOP
                // and BOTTOM both set, its barSize height is centred in the barSize band, which
                // leaves it flush with the top.
                ui.owner.backButton {
                    connect(
                        START to START of PARENT_ID,
                        TOP to TOP of PARENT_ID,
                        BOTTOM to TOP of firstGuideline
                    )
                }

                settingsLabel {
                    connect(
                        START to START of PARENT_ID,
                        END to END of PARENT_ID,
                        TOP to TOP of PARENT_ID,
                        BOTTOM to TOP of firstGuideline
                    )
                }

                ui.owner.bannerContainer {
                    connect(
                        START to START of PARENT_ID,
                        END to END of PARENT_ID,
                        TOP to BOTTOM of secondGuideline,
                        BOTTOM to BOTTOM of PARENT_ID
                    )
                }
            }
        }

        // Assigned after the constraint block, so mainLayout is set only when the layout is
        // complete.
        activity.mainLayout = mainLayout

        return ui.owner.mainLayout
    }

}
