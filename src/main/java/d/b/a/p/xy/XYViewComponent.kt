/*
 * Builds the XY effect panel as one constraint layout: a pad area on the left and a strip of image
 * buttons on the right, split into three columns by vertical guidelines. Each guideline is
 * measured from the end edge. Reading left to right, the columns hold MOVE at the top, then NEXT
 * at the top with PREV at the bottom, then HOLD at the bottom. The pad, the buttons and the root
 * layout are written onto the owning fragment. The constructor flag only hides the MOVE button,
 * and its space stays reserved.
 */
package d.b.a.p.xy

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import app.util.StringHelper
import com.lanlanex.groovepads.R
import app.dimensions.Dimensions
import app.dimensions.ThemeColors
import app.ui.dimens.xyPanel
import com.lanlanex.groovepads.activity.main.*
import com.lanlanex.groovepads.fragment.xy.XYFragment
import com.lanlanex.groovepads.fragment.xy.XYPadView
import com.lanlanex.groovepads.ui.component.common.ImageButton
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.custom.ankoView
import com.lanlanex.groovepads.ui.component.common.setNormalPaintColor
import com.lanlanex.groovepads.ui.component.common.setHighlightPaintColor
import com.lanlanex.groovepads.ui.component.common.setDisablePaintColor

/**
 * changePositionDisabled is read once, while the view is built; changing which buttons show later
 * needs the fragment's stored references.
 */
class XYViewComponent(private val changePositionDisabled: Boolean) : AnkoComponent<XYFragment> {
    override fun createView(ui: AnkoContext<XYFragment>): View {
        val fragment = ui.owner

        fragment.mainLayout = ui.constraintLayout {
            id = R.id.xy_view_main_layout
            setBackgroundColor(ThemeColors.instance.lightBackgroundColor)

            // Width and height are 0 (match constraints), so the pad fills the space from the
            // parent's start to the first guideline, inset on every side by the xyPanel margin.
            ui.owner.xyPadView = ankoView({ XYPadView(it) }, 0) {
                id = R.id.xy_view_pad
            }.lparams(0, 0) {
                val xyViewMargin = Dimensions.instance.xyPanel.margin
                leftMargin = xyViewMargin
                rightMargin = xyViewMargin
                topMargin = xyViewMargin
                bottomMargin = xyViewMargin
            }

            // The three guidelines are placed by guideEnd, so the columns stay in order only if
            // topGuideline > middleGuideline > bottomGuideline. For example, with 300, 200 and 100
            // px, each button column is 100 px wide, and the pad gets the rest of the width minus
            // 300 px and its margins.
            val firstGuideline = guideline {
                id = R.id.xy_view_first_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guideEnd = Dimensions.instance.xyPanel.topGuideline
            }

            val secondGuideline = guideline {
                id = R.id.xy_view_second_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guideEnd = Dimensions.instance.xyPanel.middleGuideline
            }

            val thirdGuideline = guideline {
                id = R.id.xy_view_third_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guideEnd = Dimensions.instance.xyPanel.bottomGuideline
            }

            ui.owner.changePositionButton = ankoView({ StringHelper.createImageButton(it, ImageButton.ButtonMode.CLICK, R.id.xy_view_change_position_button) }, 0) {
                // INVISIBLE rather than GONE, so the button keeps its size and constraints and the
                // column layout does not shift.
                if (changePositionDisabled) visibility = View.INVISIBLE
                imageSize = Dimensions.instance.xyPanel.buttonSize
                setNormalPaintColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
                setHighlightPaintColor(ThemeColors.instance.primaryColor)
                setDisablePaintColor(ThemeColors.instance.onLightBackgroundDisabledTextColor)
                setText("MOVE")
                loadImage(R.drawable.ic_download_2)
            }.lparams(0, Dimensions.instance.xyPanel.bottomButtonsSize)

            ui.owner.nextFxButton = ankoView({ StringHelper.createImageButton(it, ImageButton.ButtonMode.CLICK, R.id.xy_view_next_fx_button) }, 0) {
                imageSize = Dimensions.instance.xyPanel.buttonSize
                setNormalPaintColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
                setHighlightPaintColor(ThemeColors.instance.primaryColor)
                setDisablePaintColor(ThemeColors.instance.onLightBackgroundDisabledTextColor)
                setText("NEXT")
                loadImage(R.drawable.ic_up_2)
            }.lparams(0, Dimensions.instance.xyPanel.bottomButtonsSize)

            ui.owner.previousFxButton = ankoView({ StringHelper.createImageButton(it, ImageButton.ButtonMode.CLICK, R.id.xy_view_previous_fx_button) }, 0) {
                imageSize = Dimensions.instance.xyPanel.buttonSize
                setNormalPaintColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
                setHighlightPaintColor(ThemeColors.instance.primaryColor)
                setDisablePaintColor(ThemeColors.instance.onLightBackgroundDisabledTextColor)
                setText("PREV")
                loadImage(R.drawable.ic_down_2)
            }.lparams(0, Dimensions.instance.xyPanel.bottomButtonsSize)

            // TOGGLE mode with a second image from loadCheckedImage, so HOLD shows a different
            // icon when checked. The other three buttons are CLICK buttons with one image.
            ui.owner.holdButton = ankoView({ StringHelper.createImageButton(it, ImageButton.ButtonMode.TOGGLE, R.id.xy_view_hold_button) }, 0) {
                imageSize = Dimensions.instance.xyPanel.buttonSize
                setNormalPaintColor(ThemeColors.instance.onLightBackgroundHighEmphasisTextColor)
                setHighlightPaintColor(ThemeColors.instance.primaryColor)
                setDisablePaintColor(ThemeColors.instance.onLightBackgroundDisabledTextColor)
                setText("HOLD")
                loadImage(R.drawable.ic_lock_2)
                loadCheckedImage(R.drawable.ic_lock_1)
            }.lparams(0, Dimensions.instance.xyPanel.bottomButtonsSize)

            applyConstraintSet {
                ui.owner.xyPadView {
                    connect(
                        START to START of PARENT_ID,
                        END to START of firstGuideline,
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID
                    )
                }

                ui.owner.changePositionButton {
                    connect(
                        START to END of firstGuideline,
                        END to START of secondGuideline,
                        TOP to TOP of PARENT_ID
                    )
                }

                // NEXT and PREV share the middle column. NEXT is tied only to the top and PREV
                // only to the bottom, so they sit at opposite ends of it.
                ui.owner.nextFxButton {
                    connect(
                        START to END of secondGuideline,
                        END to START of thirdGuideline,
                        TOP to TOP of PARENT_ID
                    )
                }

                ui.owner.previousFxButton {
                    connect(
                        START to END of secondGuideline,
                        END to START of thirdGuideline,
                        BOTTOM to BOTTOM of PARENT_ID
                    )
                }

                // HOLD fills the last column, from the third guideline to the parent's end edge,
                // and is anchored to the bottom.
                ui.owner.holdButton {
                    connect(
                        START to END of thirdGuideline,
                        END to END of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID
                    )
                }
            }
        }

        // Swallow every touch so it never reaches the views underneath
        ui.owner.mainLayout.setOnTouchListener { _, _ -> true }

        // Returned through the fragment's field, which was assigned to the layout built above.
        return ui.owner.mainLayout
    }
}
