/*
 * Builds the sequencer screen's view tree in code with Anko and hands each view it creates back to
 * the owning SequencerActivity by writing it into the activity's fields, so the activity can reach
 * those views after createView returns. The root ConstraintLayout stacks three full-width regions
 * from top to bottom: a fixed-height patterns list, a three-button bar held between two horizontal
 * guidelines, and a steps area running from the second guideline to the bottom. Each layout adds
 * its children first and then applies one constraint set that refers to those children, so the
 * views must exist and carry ids before that set is built. Sizes and colours come from the
 * Dimensions, Spacing and ThemeColors singletons.
 */
package com.lanlanex.groovepads.view.sequencer

import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.sequencer.SequencerActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton.ButtonMode
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import app.dimensions.Dimensions
import app.dimensions.ThemeColors
import app.dimensions.Spacing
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
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.topPadding
import app.dimensions.getSurfaceColor
import app.dimensions.getPrimaryColor
import app.dimensions.getLightBackgroundColor
import app.dimensions.getOnLightBackgroundHighEmphasisTextColor
import app.dimensions.getOnLightBackgroundDisabledTextColor
import app.dimensions.getSecondBarCornerRadius
import app.dimensions.getBottomBannerLayoutHeight
import app.dimensions.getLargeSpacing
import com.lanlanex.groovepads.ui.component.common.imageButton
import com.lanlanex.groovepads.ui.component.common.barLayout

/**
 * Holds no state of its own; everything it builds is stored on the SequencerActivity passed as
 * owner, so calling createView again overwrites the views kept in those fields.
 */
class SequencerActivityView : AnkoComponent<SequencerActivity> {
    /**
     * Returns the same root it assigns to owner.layout; with(ui) makes owner and the Anko view
     * builders available throughout the body.
     */
    override fun createView(ui: AnkoContext<SequencerActivity>): View = with(ui) {

        owner.layout = constraintLayout {

            // Every child that a constraint set below refers to gets an id, because ConstraintSet
            // keys its constraints by view id; a view without one could not be positioned.
            id = R.id.sequencer_view_main_layout
            // elevation and translationZ only exist from API 21, so older devices skip both.
            // Elevation is scaled by dip while translationZ is raw pixels: at density 2.0 the
            // resulting z is 200 + 100 = 300 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = dip(100).toFloat()
                translationZ = 100F
            }
            backgroundColor =
                ThemeColors.instance.getSurfaceColor()

            //patterns-recycler-view
            owner.patternsRecyclerView = recyclerView {
                // Width 0 means match-constraints: with start and end tied to the parent in the
                // root set, the list spans the full width, while its height is a fixed value from
                // the sequencer dimensions rather than coming from constraints.
                id = R.id.sequencer_view_patterns_recycler
                overScrollMode = View.OVER_SCROLL_NEVER
                backgroundColor =
                    ThemeColors.instance.getLightBackgroundColor()
            }.lparams(dip(0), Dimensions.instance.getSequencer2().patternsHeight)

            // Both guidelines are offset from the top of the root. The button bar fills the space
            // between them, so stepsGuidelineBegin must be larger than barGuidelineBegin or the bar
            // gets no height.
            val firstGuideline = guideline {
                id = R.id.sequencer_view_first_guideline
            }.lparams(0, 0) {
                // The guideline's own size is unused, hence lparams(0, 0); only its orientation
                // and begin offset place it.
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.instance.getSequencer2().barGuidelineBegin
            }

            //button-bar
            owner.buttonBar = barLayout {

                id = R.id.sequencer_view_button_bar
                color = ThemeColors.instance.getLightBackgroundColor()

                //back-button
                owner.seqBackButton = imageButton(ButtonMode.CLICK) {
                    id = R.id.sequencer_view_back_button
                    buttonBackgroundColor = ThemeColors.instance.getLightBackgroundColor()
                    // The two-element radius arrays are mirrored between the back and loop
                    // buttons, which sit at the two ends of the bar; the middle control button
                    // sets no corner radius.
                    cornerRadius = floatArrayOf(Dimensions.instance.getSecondBarCornerRadius(), 0F)
                    normalPaintColor = ThemeColors.instance.getOnLightBackgroundHighEmphasisTextColor()
                    highlightPaintColor = ThemeColors.instance.getPrimaryColor()
                    disablePaintColor = ThemeColors.instance.getOnLightBackgroundDisabledTextColor()
                    loadImage(R.drawable.icon_back)
                }.lparams(0, 0)

                //sequencer-control-button
                owner.seqControlButton = imageButton(ButtonMode.CLICK) {
                    id = R.id.sequencer_view_control_button
                    buttonBackgroundColor = ThemeColors.instance.getLightBackgroundColor()
                    normalPaintColor = ThemeColors.instance.getOnLightBackgroundHighEmphasisTextColor()
                    highlightPaintColor = ThemeColors.instance.getPrimaryColor()
                    disablePaintColor = ThemeColors.instance.getOnLightBackgroundDisabledTextColor()
                    text = "CONTROL"
                    // Only the starting icon is set here; nothing in this builder changes it
                    // afterwards.
                    loadImage(R.drawable.ic_play_2)
                }.lparams(0, 0)

                //loop-button
                owner.seqLoopButton = imageButton(ButtonMode.TOGGLE) {
                    id = R.id.sequencer_view_loop_button
                    buttonBackgroundColor = ThemeColors.instance.getLightBackgroundColor()
                    cornerRadius = floatArrayOf(0F, Dimensions.instance.getSecondBarCornerRadius())
                    normalPaintColor = ThemeColors.instance.getOnLightBackgroundHighEmphasisTextColor()
                    highlightPaintColor = ThemeColors.instance.getPrimaryColor()
                    disablePaintColor = ThemeColors.instance.getOnLightBackgroundDisabledTextColor()
                    text = "LOOP"
                    loadImage(R.drawable.ic_refresh)
                }.lparams(0, 0)

                // Applied after all three buttons exist, because each connect names a sibling. The
                // mutual start/end links form a horizontal chain, and with widths of 0 the buttons
                // share the bar width equally, e.g. a 900 px bar gives 300 px each; height 0 with
                // top and bottom on the parent makes each fill the bar's height.
                applyConstraintSet {

                    //back-button
                    owner.seqBackButton {
                        connect(
                            //horizontal
                            START to START of PARENT_ID,
                            END to START of owner.seqControlButton,
                            //vertical
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID
                        )
                    }
                    //sequencer-control-button
                    owner.seqControlButton {
                        connect(
                            //horizontal
                            START to END of owner.seqBackButton,
                            END to START of owner.seqLoopButton,
                            //vertical
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID
                        )
                    }
                    //loop-button
                    owner.seqLoopButton {
                        connect(
                            //horizontal
                            START to END of owner.seqControlButton,
                            END to END of PARENT_ID,
                            //vertical
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID
                        )
                    }
                }
            }.lparams(0, 0) {
                // The label resolves to the root layout, not the bar, so this pads the root top
                // and bottom by the banner height.
                this@constraintLayout.topPadding = Dimensions.instance.getBottomBannerLayoutHeight()
                this@constraintLayout.bottomPadding = Dimensions.instance.getBottomBannerLayoutHeight()
            }

            val secondGuideline = guideline {
                id = R.id.sequencer_view_second_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                // The bar's height is this offset minus barGuidelineBegin, e.g. 400 and 300 leave
                // a 100 px bar.
                guideBegin = Dimensions.instance.getSequencer2().stepsGuidelineBegin
            }

            val stepsLayout = constraintLayout {
                id = R.id.sequencer_view_step_layout
                backgroundColor =
                    ThemeColors.instance.getLightBackgroundColor()

                //previous-pattern-button
                owner.previousPatternButton = imageButton(ButtonMode.CLICK) {
                    // Both arrow buttons use the same fixed width and height, so the steps list,
                    // placed below the previous button only, also clears the next button.
                    id = R.id.sequencer_view_previous_pattern_button
                    buttonBackgroundColor = ThemeColors.instance.getLightBackgroundColor()
                    normalPaintColor = ThemeColors.instance.getOnLightBackgroundHighEmphasisTextColor()
                    highlightPaintColor = ThemeColors.instance.getPrimaryColor()
                    disablePaintColor = ThemeColors.instance.getOnLightBackgroundDisabledTextColor()
                    text = "PREV"
                    loadImage(R.drawable.icon_arrow_left)
                }.lparams(Dimensions.instance.getSequencer2().patternControlButtonWidth, Dimensions.instance.getSequencer2().patternControlButtonHeight)

                //pattern-text-switcher
                owner.patternTextSwitcher = ankoView({ TextSwitcher(it, null) }, theme = 0) {
                    // Its fixed width, with start and end tied to the two arrow buttons, centres
                    // it in the gap between them at the default 0.5 bias.
                    id = R.id.sequencer_view_pattern_text_switcher
                    textSize = Spacing.instance.getLargeSpacing()
                    gravity = Gravity.CENTER
                    textColor = ThemeColors.instance.getOnLightBackgroundHighEmphasisTextColor()
                }.layout().lparams(Dimensions.instance.getSequencer2().patternTextSwitcherWidth, Dimensions.instance.getSequencer2().patternTextSwitcherHeight)

                //next-pattern-button
                owner.nextPatternButton = imageButton(ButtonMode.CLICK) {
                    id = R.id.sequencer_view_next_pattern_button
                    buttonBackgroundColor = ThemeColors.instance.getLightBackgroundColor()
                    normalPaintColor = ThemeColors.instance.getOnLightBackgroundHighEmphasisTextColor()
                    highlightPaintColor = ThemeColors.instance.getPrimaryColor()
                    disablePaintColor = ThemeColors.instance.getOnLightBackgroundDisabledTextColor()
                    text = "NEXT"
                    loadImage(R.drawable.icon_arrow_right)
                }.lparams(Dimensions.instance.getSequencer2().patternControlButtonWidth, Dimensions.instance.getSequencer2().patternControlButtonHeight)

                //steps-recycler-view
                owner.stepsRecyclerView = recyclerView() {
                    // wrapContent with constraints on all four sides centres the list in the area
                    // below the arrow row instead of stretching it to fill that area.
                    id = R.id.sequencer_view_steps_recycler_view
                    overScrollMode = View.OVER_SCROLL_NEVER
                }.lparams(wrapContent, wrapContent)

                // The arrow buttons are constrained only at the top and one side, pinning them to
                // the top corners; the switcher's TOP to parent aligns its top with theirs.
                applyConstraintSet {

                    //previous-pattern-button
                    owner.previousPatternButton {
                        connect(
                            START to START of PARENT_ID,
                            TOP to TOP of PARENT_ID
                        )
                    }
                    //pattern-text-switcher
                    owner.patternTextSwitcher {
                        connect(
                            START to END of owner.previousPatternButton,
                            END to START of owner.nextPatternButton,
                            TOP to TOP of PARENT_ID
                        )
                    }
                    //next-pattern-button
                    owner.nextPatternButton {
                        connect(
                            END to END of PARENT_ID,
                            TOP to TOP of PARENT_ID
                        )
                    }
                    //steps-recycler-view
                    owner.stepsRecyclerView {
                        connect(
                            //horizontal
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            //vertical
                            TOP to BOTTOM of owner.previousPatternButton,
                            BOTTOM to BOTTOM of PARENT_ID
                        )
                    }
                }
            }.lparams(0, 0) {
                // Again addresses the root layout through the label, writing the same two padding
                // values already set in the button bar's lparams.
                this@constraintLayout.topPadding = Dimensions.instance.getBottomBannerLayoutHeight()
                this@constraintLayout.bottomPadding = Dimensions.instance.getBottomBannerLayoutHeight()
            }

            // Applied last so it can refer to both guidelines and both nested layouts. Every
            // region has width 0 with start and end on the parent, so each spans the full width;
            // vertically the list sits at the top, the bar fills the space between the two
            // guidelines, and the steps layout fills the space below the second one.
            applyConstraintSet {

                //patterns-recycler-view
                owner.patternsRecyclerView {
                    connect(
                        TOP to TOP of PARENT_ID,
                        START to START of PARENT_ID,
                        END to END of PARENT_ID
                    )
                    verticalChainStyle = ConstraintSet.CHAIN_SPREAD
                }

                //button-bar
                owner.buttonBar {
                    connect(
                        //horizontal
                        START to START of PARENT_ID,
                        END to END of PARENT_ID,
                        //vertical
                        TOP to TOP of firstGuideline,
                        BOTTOM to TOP of secondGuideline
                    )
                }

                //steps-layout
                stepsLayout {
                    // Height 0 stretches the steps layout from the second guideline to the parent
                    // bottom, so on a taller screen only this region grows; the list and bar keep
                    // fixed heights.
                    connect(
                        //horizontal
                        START to START of PARENT_ID,
                        END to END of PARENT_ID,
                        //vertical
                        TOP to TOP of secondGuideline,
                        BOTTOM to BOTTOM of PARENT_ID
                    )
                }
            }
        }
        // Evaluates to the root just stored, which becomes the result of createView.
        owner.layout
    }
}
