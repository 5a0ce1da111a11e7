/*
 * Builds the composer screen's view tree with Anko and hands the pieces back to the owning
 * fragment. A root ConstraintLayout holds a horizontal guideline, then a bar of five toggle
 * buttons between that guideline and a second one, then a composer layout whose cells are filled
 * by a helper, and finally an ads layout fixed to the bottom. Each child is created, given an id
 * and added before any constraint set refers to it, because constraints resolve against views that
 * already belong to the layout. References to the buttons, the composer layout, the ads layout and
 * the root are stored on the fragment as they are built, so it can reach them once createView
 * returns.
 */
package app.composer.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.ads.AdsLayout
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import com.lanlanex.groovepads.ui.component.common.BarLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import app.dimensions.Dimensions
import app.dimensions.ThemeColors as Theme
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.dip
import org.jetbrains.anko.topPadding
import s0.v.AppHelpers

class ComposerView : AnkoComponent<ComposerFragment> {

    /**
     * Scoping to the AnkoContext makes the constraintLayout call below attach the root to ui,
     * which is why ui.view at the end returns that root.
     */
    override fun createView(ui: AnkoContext<ComposerFragment>): View = with(ui) {
        val composerFragment = ui.owner
        val mainLayout = constraintLayout {
            backgroundColor = Theme.surfaceColor
            id = R.id.composer_view_main_layout
            topPadding = Dimensions.bottomBannerLayoutHeight
            bottomPadding = Dimensions.bottomBannerLayoutHeight
            // A clickable root consumes touches itself rather than letting them pass to whatever
            // lies behind it; the focus flags let it take focus, including in touch mode.
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            val firstGuideline = guideline {
                id = R.id.composer_view_first_guideline
            }
            // The guideline gets fresh ConstraintLayout params with horizontal orientation and a
            // fixed start offset; validate() must follow direct field writes so the params are
            // recognised as a guideline's.
            firstGuideline.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.padSceneFlipperPadding
                validate()
            }
            // Built directly rather than through the DSL, so it is added to the root by hand
            // further down.
            val barLayout = BarLayout(context)
            barLayout.id = R.id.composer_view_button_bar
            barLayout.color = Theme.lightBackgroundColor
            // Each button is added to the bar first, then given 0×0 params, which in
            // ConstraintLayout means its size comes from the constraints applied below.
            owner.button1 = ImageButton(barLayout.context, ImageButton.Mode.TOGGLE).apply {
                id = R.id.composer_view_1_button
                isEnabled = false
                barLayout.addView(this)
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
            owner.button2 = ImageButton(barLayout.context, ImageButton.Mode.TOGGLE).apply {
                id = R.id.composer_view_2_button
                isEnabled = false
                barLayout.addView(this)
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
            // The only button here left enabled, with its own label and normal, highlight and
            // disabled colours.
            owner.fxButton = ImageButton(barLayout.context, ImageButton.Mode.TOGGLE).apply {
                id = R.id.composer_view_fx_button
                text = "FX"
                buttonBackgroundColor = Theme.lightBackgroundColor
                normalPaintColor = Theme.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = Theme.primaryColor
                disablePaintColor = Theme.fallbackBlack
                barLayout.addView(this)
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
            owner.button4 = ImageButton(barLayout.context, ImageButton.Mode.TOGGLE).apply {
                id = R.id.composer_view_4_button
                isEnabled = false
                barLayout.addView(this)
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
            owner.button5 = ImageButton(barLayout.context, ImageButton.Mode.TOGGLE).apply {
                id = R.id.composer_view_5_button
                isEnabled = false
                barLayout.addView(this)
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
            // The buttons form one horizontal chain across the bar
            barLayout.applyConstraintSet {
                owner.button1 {
                    connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to START of PARENT_ID,
                        END to START of owner.button2
                    )
                }
                owner.button2 {
                    connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to END of owner.button1,
                        END to START of owner.fxButton
                    )
                }
                owner.fxButton {
                    connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to END of owner.button2,
                        END to START of owner.button4
                    )
                }
                owner.button4 {
                    connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to END of owner.fxButton,
                        END to START of owner.button5
                    )
                }
                // Ending the chain on the parent's end makes the five zero-width buttons share the
                // bar's width equally, since an unweighted spread chain splits space evenly.
                owner.button5 {
                    connect(
                        TOP to TOP of PARENT_ID,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to END of owner.button4,
                        END to END of PARENT_ID
                    )
                }
            }
            // Added only after its own children are constrained; the 0×0 params then leave the
            // bar's size to the root's constraint set.
            addView(barLayout)
            barLayout.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            val secondGuideline = guideline {
                id = R.id.composer_view_second_guideline
            }
            // Offset is the first guideline's plus spaceBetweenMainBars, so the bar's height
            // equals that gap; with 16 and 48 px the bar spans 16 to 64 px, 48 tall.
            secondGuideline.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.padSceneFlipperPadding + Dimensions.spaceBetweenMainBars
                validate()
            }
            // Assigned to the fragment before the root's constraint set reads
            // owner.composerLayout.
            owner.composerLayout = constraintLayout {
                id = R.id.composer_view_composer_layout
                setBackgroundColor(Theme.lightBackgroundColor)
                // The helper is given this layout and the AnkoContext, so it can reach the
                // fragment's views while filling this layout.
                AppHelpers.layoutComposerCells(this, ui)
            }.apply {
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
            val adsLayout = AdsLayout(context)
            adsLayout.id = R.id.composer_view_ads_layout
            adsLayout.color = Theme.lightBackgroundColor
            addView(adsLayout)
            // A width of dip(0) is zero, so the width comes from the start and end constraints,
            // while the height stays fixed at topBarHeight.
            adsLayout.layoutParams = ConstraintLayout.LayoutParams(context.dip(0), Dimensions.topBarHeight)
            // Stored on the fragment before the constraint set below reads owner.adsLayout.
            owner.adsLayout = adsLayout
            // Applied to the root, which by now contains the guidelines, bar, composer layout and
            // ads layout that these connections name.
            applyConstraintSet {
                barLayout {
                    connect(
                        TOP to BOTTOM of firstGuideline,
                        BOTTOM to TOP of secondGuideline,
                        START to START of PARENT_ID,
                        END to END of PARENT_ID
                    )
                }
                // Stretches from the second guideline down to the top of the ads layout, so it
                // receives all height left between them.
                owner.composerLayout {
                    connect(
                        TOP to BOTTOM of secondGuideline,
                        BOTTOM to TOP of owner.adsLayout,
                        START to START of PARENT_ID,
                        END to END of PARENT_ID
                    )
                }
                // With no TOP connection, the ads layout's fixed height hangs up from the parent's
                // bottom edge.
                owner.adsLayout {
                    connect(
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to START of PARENT_ID,
                        END to END of PARENT_ID
                    )
                }
            }
        }
        // Set once the whole tree exists, giving the fragment its root layout; ui.view then
        // returns the same view to the caller.
        composerFragment.mainLayout = mainLayout
        ui.view
    }

}
