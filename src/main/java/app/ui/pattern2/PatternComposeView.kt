/*
 * Builds the pattern editor screen in code with Anko, as one ConstraintLayout holding a row of
 * five image buttons, a timeline list, a labels list beside a pattern grid list, and an ad banner
 * at the bottom. As each child view is created it is also stored on the owning PatternActivity, so
 * the activity can reach it later. Sizes come from Dimensions.instance and colors from
 * ThemeColors.instance. Two horizontal guidelines split the screen vertically. All positions are
 * set at the end in one applyConstraintSet block, which must come after every child exists because
 * its constraints refer to those views.
 */
package app.ui.pattern2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Dimensions
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.pattern.PatternActivity
import com.lanlanex.groovepads.ads.AdsLayout
import com.lanlanex.groovepads.ui.component.common.ImageButton
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import com.lanlanex.groovepads.activity.pattern.mainLayout

/**
 * Anko component whose createView returns the root layout and, while building it, fills the
 * PatternActivity fields that hold each child view.
 */
class PatternComposeView : AnkoComponent<PatternActivity> {

    /**
     * with(ui) makes the AnkoContext the receiver, so constraintLayout is added to ui and the
     * expression's value is the last line, owner.mainLayout.
     */
    override fun createView(ui: AnkoContext<PatternActivity>): View = with(ui) {
        // The assignment happens only after the whole lambda has run, so owner.mainLayout is not
        // yet set while the children below are being built.
        owner.mainLayout = constraintLayout {
            id = R.id.pattern_compose_view_main_layout
            backgroundColor = ThemeColors.instance.surfaceColor

            // back button
            owner.backButton = ankoView({ ImageButton(it, ImageButton.ButtonMode.CLICK) }, theme = 0) {
                // ConstraintSet addresses children by view id, so every child gets its own R.id; a
                // view left without an id could not be positioned by the set below.
                id = R.id.pattern_compose_view_back_button
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor
                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor

                // The back button shows only an icon, while the next two buttons also set a text.
                loadImage(R.drawable.icon_back)
            }.lparams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)

            // control button
            owner.controlButton = ankoView({ ImageButton(it, ImageButton.ButtonMode.CLICK) }, theme = 0) {
                id = R.id.pattern_compose_view_control_button
                text = "Control"
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor
                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor

                // The control button starts with the play icon; any later icon change is up to
                // code that holds owner.controlButton.
                loadImage(R.drawable.ic_play_2)
            }.lparams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)

            // copy button
            owner.copyButton = ankoView({ ImageButton(it, ImageButton.ButtonMode.CLICK) }, theme = 0) {
                id = R.id.pattern_compose_view_copy_button
                text = "Copy"
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor
                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor

                loadImage(R.drawable.ic_copy_doc)
            }.lparams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)

            // top button #4
            owner.topButton4 = ankoView({ ImageButton(it, ImageButton.ButtonMode.CLICK) }, theme = 0) {
                // The fourth slot keeps the shared background but sets no colors, text or image.
                id = R.id.pattern_compose_view_top_button_4
                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor
                // The placeholder is disabled, but it still takes a full share of the button row's
                // width.
                isEnabled = false
            }.lparams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)

            // A/B switch button
            owner.sceneSwitchButton = ankoView({ ImageButton(it, ImageButton.ButtonMode.TOGGLE) }, theme = 0) {
                id = R.id.pattern_compose_view_scene_switch_button
                // Unlike the other four, this button is created in TOGGLE mode, with highlightMode
                // set to ON_PRESSED.
                highlightMode = ImageButton.HighlightMode.ON_PRESSED
                text = "B"
                // The toggle holds two labels, text and checkedText, one of which is tied to the
                // checked state.
                checkedText = "A"
                normalPaintColor = ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.instance.primaryColor
                disablePaintColor = ThemeColors.instance.onLightBackgroundDisabledTextColor
                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor
            }.lparams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)

            // first guideline
            val firstGuideline = guideline {
                id = R.id.pattern_compose_view_first_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                // guideBegin measures from the top of the layout, so every view constrained to
                // this guideline shifts when firstGuidelineBegin changes.
                guideBegin = Dimensions.instance.patternEditor.firstGuidelineBegin
            }

            // timeline recyclerview
            owner.timelineRecyclerView = ankoView({ RecyclerView(it) }, theme = 0) {
                id = R.id.pattern_compose_view_timeline_recycler
                overScrollMode = View.OVER_SCROLL_NEVER
            }.lparams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, Dimensions.instance.patternEditor.rulerHeight) {
                // The start margin is honored only because START is connected to the parent below;
                // it keeps the timeline from lining up with the parent's start edge.
                marginStart = Dimensions.instance.patternEditor.rulerMarginStart
            }

            // second guideline
            val secondGuideline = guideline {
                id = R.id.pattern_compose_view_second_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                // This guideline is set apart from the first one: with firstGuidelineBegin 56 and
                // rulerHeight 40, a gridGuidelineBegin below 96 would make the grid overlap the
                // timeline.
                guideBegin = Dimensions.instance.patternEditor.gridGuidelineBegin
            }

            // labels recyclerview
            owner.labelsRecyclerView = ankoView({ RecyclerView(it) }, theme = 0) {
                id = R.id.pattern_compose_view_labels_recycler
                overScrollMode = View.OVER_SCROLL_NEVER
            }.lparams(Dimensions.instance.patternEditor.labelsWidth, Dimensions.instance.patternEditor.gridHeight)

            // patterns recyclerview
            owner.patternRecyclerView = ankoView({ RecyclerView(it) }, theme = 0) {
                id = R.id.pattern_compose_view_patterns_recycler
                overScrollMode = View.OVER_SCROLL_NEVER
            }.lparams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, Dimensions.instance.patternEditor.gridHeight)

            // ad banner
            owner.bannerContainer = ankoView({ AdsLayout(it) }, theme = 0) {
                id = R.id.pattern_compose_view_banner_container
            }.lparams(dip(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT), Dimensions.instance.topBarHeight)

            applyConstraintSet {
                // back button
                owner.backButton {
                    // The five buttons link start to end in both directions, which makes a
                    // horizontal chain; with zero widths and equal default weights each gets a
                    // fifth of the width, for example 216 of 1080.
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of firstGuideline,
                            START to START of PARENT_ID,
                            END to START of owner.controlButton
                    )
                }
                // control button
                owner.controlButton {
                    // Height comes from the vertical constraints: the row spans from the parent
                    // top down to the first guideline, so its height equals firstGuidelineBegin.
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of firstGuideline,
                            START to END of owner.backButton,
                            END to START of owner.copyButton
                    )
                }
                // copy button
                owner.copyButton {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of firstGuideline,
                            START to END of owner.controlButton,
                            END to START of owner.topButton4
                    )
                }
                // top button #4
                owner.topButton4 {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of firstGuideline,
                            START to END of owner.copyButton,
                            END to START of owner.sceneSwitchButton
                    )
                }
                // A/B switch button
                owner.sceneSwitchButton {
                    // The last button closes the chain at the parent's end; breaking any of the
                    // paired links would stop the row from sharing width evenly.
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of firstGuideline,
                            START to END of owner.topButton4,
                            END to END of PARENT_ID
                    )
                }
                // timeline recyclerview
                owner.timelineRecyclerView {
                    // Only the top edge is constrained vertically; the height is the fixed
                    // patternEditor.rulerHeight, so the timeline starts right under the button row
                    // and does not stretch.
                    connect(
                            TOP to BOTTOM of firstGuideline,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
                // labels recyclerview
                owner.labelsRecyclerView {
                    // Only top and start are set, so the labels list keeps its fixed size at the
                    // left edge under the second guideline.
                    connect(
                            TOP to TOP of secondGuideline,
                            START to START of PARENT_ID
                    )
                }
                // patterns recyclerview
                owner.patternRecyclerView {
                    // Tied to the labels' end, the grid moves right if labelsWidth grows.
                    connect(
                            TOP to TOP of secondGuideline,
                            START to END of owner.labelsRecyclerView,
                            END to END of PARENT_ID
                    )
                }
                // ad banner
                owner.bannerContainer {
                    // The banner has no top constraint and so sits at the bottom, where it can
                    // cover the lower part of the grid if the screen is short.
                    connect(
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID
                    )
                }
            }
        }
        // Returns the same layout assigned above, which by this point is set.
        owner.mainLayout
    }

}
