/*
 * Builds the pads screen's view tree in code with Anko's DSL, all inside one ConstraintLayout.
 * Horizontal guidelines cut the screen into bands: a top bar of four toggle buttons, a view
 * flipper holding the A and B pad scenes, a banner pinned to the bottom, and a hidden holder
 * placed over part of the flipper. The root and most children are assigned to properties declared
 * outside this class and reached through the owner scope. Each constraint set is applied only
 * after the views it names exist, because it refers to their ids. The companion keeps a static pad
 * counter that reset() sets back to zero, and exposes the ids of the bar and the holder.
 */
package app.ui.pads

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.lanlanex.groovepads.R
import app.dimensions.Dimensions
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import app.loading.PressedPads
import com.lanlanex.groovepads.ui.component.common.ImageButton
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.viewFlipper
import s0.v.AppHelpers
import unnamed.PadsConstraintsBuilder
import com.lanlanex.groovepads.ui.component.common.imageButton

/**
 * Keeps only the PressedPads instance, which it hands to both pad scene layouts; sizes and colours
 * come from the Dimensions and ThemeColors singletons.
 */
class PadsView(private val padsPressedManager: PressedPads) :
    AnkoComponent<PadsFragment>, AnkoLogger {

    /**
     * Each call builds a fresh tree, overwrites the references stored through owner, stores the
     * root in layout and returns that same root.
     */
    override fun createView(ui: AnkoContext<PadsFragment>): View {
        with(ui) {
            with(owner) {
                constraintLayout {
                    id = R.id.pads_view_main_layout
                    // Padding on the root insets every child, guidelines included, by
                    // layoutPadding on all four sides.
                    horizontalPadding = Dimensions.instance.layoutPadding
                    verticalPadding = Dimensions.instance.layoutPadding

                    // direct, barrier, chain, dimension and measure-cache optimizations
                    optimizationLevel = 271


                    // Marks the top edge of the bar; a horizontal guideline with guideBegin sits
                    // that many pixels down from the top.
                    val firstGuideline = guideline {
                        id = R.id.pads_view_first_guideline
                    }.lparams(
                        width = 0,
                        height = 0) {
                        orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                        guideBegin = Dimensions.instance.topBarMargin
                    }

                    // Width and height 0 mean match-constraint, so the bar's size comes entirely
                    // from the root constraint set below: full width, and a height equal to the
                    // gap between the two guidelines, which is topBarHeight.
                    val barLayout =
                        bar {
                            id = R.id.pads_view_bar_layout
                            color = ThemeColors.instance.lightBackgroundColor

                            // The four toggle buttons are listed later as loop, sequencer, xy, ab,
                            // and that order decides the variant index 0 to 3 each one gets from
                            // the chain builder.
                            loopButton = imageButton(buildMode = ImageButton.ButtonMode.TOGGLE) {
                                id = R.id.pads_view_loop_button
                                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor
                                // Only the two outer buttons set a corner radius, and their pairs
                                // are mirrored: (radius, 0f) here and (0f, radius) on
                                // abSceneButton; sequencer and xy keep the default.
                                cornerRadius =
                                    floatArrayOf(Dimensions.instance.secondBarCornerRadius, 0f)

                                normalPaintColor =
                                    ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                                highlightPaintColor =
                                    ThemeColors.instance.primaryColor
                                disablePaintColor =
                                    ThemeColors.instance.onLightBackgroundDisabledTextColor

                                text = "LOOP"
                                loadImage(R.drawable.ic_refresh)

                            }.lparams(
                                width = 0,
                                height = 0)


                            // Same colour set as the loop button, but with no corner radius, since
                            // it sits inside the chain rather than at an end.
                            sequencerButton = imageButton(buildMode = ImageButton.ButtonMode.TOGGLE) {
                                id = R.id.pads_view_sequencer_button
                                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor

                                normalPaintColor =
                                    ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                                highlightPaintColor =
                                    ThemeColors.instance.primaryColor
                                disablePaintColor =
                                    ThemeColors.instance.onLightBackgroundDisabledTextColor

                                text = "SEQ"
                                loadImage(R.drawable.ic_sequencer)


                            }.lparams(
                                width = 0,
                                height = 0)


                            // Unlike the loop and sequencer buttons, no image is loaded here, only
                            // the text label.
                            xyButton = imageButton(buildMode = ImageButton.ButtonMode.TOGGLE) {
                                id = R.id.pads_view_xy_button

                                text = "FX"
                                buttonBackgroundColor = ThemeColors.instance.lightBackgroundColor

                                normalPaintColor =
                                    ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                                highlightPaintColor =
                                    ThemeColors.instance.primaryColor
                                disablePaintColor =
                                    ThemeColors.instance.onLightBackgroundDisabledTextColor

                            }.lparams(
                                width = 0,
                                height = 0)


                            abSceneButton =
                                imageButton(buildMode = ImageButton.ButtonMode.TOGGLE) {
                                    id = R.id.pads_view_ab_scene_button
                                    // Only this button sets highlightMode; the other three keep
                                    // ImageButton's default.
                                    highlightMode = ImageButton.HighlightMode.ON_PRESSED
                                    buttonBackgroundColor =
                                        ThemeColors.instance.lightBackgroundColor
                                    cornerRadius =
                                        floatArrayOf(0f, Dimensions.instance.secondBarCornerRadius)

                                    // The two labels are set per toggle state, text for one and
                                    // checkedText for the other.
                                    text = "B"
                                    checkedText = "A"

                                    normalPaintColor =
                                        ThemeColors.instance.onLightBackgroundHighEmphasisTextColor
                                    highlightPaintColor =
                                        ThemeColors.instance.primaryColor
                                    disablePaintColor =
                                        ThemeColors.instance.onLightBackgroundDisabledTextColor

                                }.lparams(
                                    width = 0,
                                    height = 0)


                            applyConstraintSet {
                                // The four buttons form one spread chain across the bar
                                // (unnamed.PadsConstraintsBuilder); the connections below add
                                // their margins.
                                val chainOwner = PadsObserver(ui)
                                // The unchecked cast lets PadsConstraintsBuilder be invoked as a
                                // ViewConstraintBuilder block on each button; these chain calls
                                // run before the connect blocks below, so where both set the same
                                // side the later connect is the one that stays in the set.
                                listOf(loopButton, sequencerButton, xyButton, abSceneButton).forEachIndexed { variant, button ->
                                    @Suppress("UNCHECKED_CAST")
                                    button(PadsConstraintsBuilder(variant, chainOwner, this) as ViewConstraintBuilder.() -> Unit)
                                }

                                // Pins the loop button to the bar's start. The TOP and BOTTOM
                                // margins with height 0 make each button's height equal to the bar
                                // height minus twice floatLettersMargin, for example 48 − 2×6 =
                                // 36.
                                loopButton {
                                    connect(
                                        START to START of PARENT_ID margin
                                                Dimensions.instance.actionBarButtonMargin,
                                        TOP to TOP of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin,
                                        BOTTOM to BOTTOM of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin
                                    )
                                }

                                // The END-to-START links run sequencer to xy to ab, each with
                                // actionBarButtonMargin as the gap.
                                sequencerButton {
                                    connect(
                                        TOP to TOP of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin,
                                        BOTTOM to BOTTOM of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin,
                                        END to START of xyButton.id margin
                                                Dimensions.instance.actionBarButtonMargin
                                    )
                                }

                                xyButton {
                                    connect(
                                        TOP to TOP of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin,
                                        BOTTOM to BOTTOM of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin,
                                        END to START of abSceneButton.id margin
                                                Dimensions.instance.actionBarButtonMargin
                                    )
                                }

                                // The ab button is the bar's end anchor, and its end margin
                                // depends on orientation.
                                abSceneButton {
                                    connect(
                                        END to END of PARENT_ID margin
                                                Dimensions.instance.let {
                                                    // Landscape uses halfOfSecondBarButtonHeight as the
                                                    // end margin; any other orientation uses
                                                    // rightBarRightPadding.
                                                    if (it.isLandscapeMode) {
                                                        it.halfOfSecondBarButtonHeight
                                                    } else {
                                                        it.rightBarRightPadding
                                                    }
                                                },

                                        TOP to TOP of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin,

                                        BOTTOM to BOTTOM of PARENT_ID margin
                                                Dimensions.instance.
                                                        floatLettersMargin)
                                }
                            }

                        }.lparams(
                            width = 0,
                            height = 0)

                    // Marks the bar's bottom edge and the flipper's top; for example, topBarMargin
                    // 16 plus topBarHeight 48 puts it 64 down, so the bar spans 16 to 64.
                    val secondGuideline = guideline {
                        id = R.id.pads_view_second_guideline
                    }.lparams(
                        width = 0,
                        height = 0) {
                        orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                        guideBegin = Dimensions.instance.topBarMargin + Dimensions.instance.topBarHeight
                    }


                    // A ViewFlipper shows one child at a time and starts on the first one added,
                    // so scene A is visible until the flipper is switched.
                    padSceneFlipper = viewFlipper {
                        id = R.id.pads_view_scene_flipper
                        backgroundColor = ThemeColors.instance.lightBackgroundColor
                        horizontalPadding = Dimensions.instance.padViewPadding
                        verticalPadding = Dimensions.instance.padViewPadding

                        // Both scene layouts get the same PressedPads instance. A is built before
                        // B, so while these builders run the pad counter in the companion covers
                        // A's pads first.
                        aSceneLayout = padLayout(padsPressedManager) {
                            id = R.id.pads_view_a_scene_layout
                            AppHelpers.buildSceneAPads(this, ui)
                        }


                        bSceneLayout =
                            padLayout(padsPressedManager) {
                                id = R.id.pads_view_b_scene_layout
                                AppHelpers.buildSceneBPads(this, ui)
                            }


                    }.lparams(
                        width = 0,
                        height = 0)

                    // Width 0 is match-constraint, stretched between the parent's start and end;
                    // the height is fixed at bottomBannerLayoutHeight rather than taken from
                    // constraints.
                    adsLayout = adsLayout {
                        id = R.id.pads_view_ads_layout
                        color = ThemeColors.instance.lightBackgroundColor
                        horizontalPadding = Dimensions.instance.layoutPadding
                        verticalPadding = Dimensions.instance.layoutPadding
                    }.lparams(
                        width = dip(0),
                        height = Dimensions.instance.bottomBannerLayoutHeight)

                    // Top edge of the xy holder, xyMiddleGuidelineBegin from the top.
                    xyMiddleGuideline = guideline {
                        id = R.id.pads_view_xy_guideline_middle
                    }.lparams(
                        width = 0,
                        height = 0) {
                        orientation =
                            ConstraintLayout.LayoutParams.HORIZONTAL
                        guideBegin = Dimensions.instance.xyMiddleGuidelineBegin
                    }

                    // Bottom edge of the xy holder, placed contentHeight from the top.
                    xyBottomGuideline = guideline {
                        id = R.id.pads_view_xy_guideline_bottom
                    }.lparams(
                        width = 0,
                        height = 0) {
                        orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                        guideBegin = Dimensions.instance.contentHeight
                    }


                    // Starts GONE, so it takes no space and draws nothing until its visibility is
                    // changed.
                    xyFragmentHolder = frameLayout {
                        id = R.id.pads_view_xy_holder
                        horizontalPadding = Dimensions.instance.padViewPadding
                        verticalPadding = Dimensions.instance.padViewPadding
                        visibility = View.GONE

                        // Pushes the holder above its siblings so it draws over the pad flipper it
                        // overlaps. Elevation and translationZ are only set from API 21, where the
                        // properties exist; translationZ adds a fixed 100 on top.
                        if (Build.VERSION.SDK_INT >= 21) {
                            elevation = dip(100).toFloat()
                            translationZ = 100f
                        }
                    }.lparams(
                        width = 0,
                        height = 0)


                    // Root constraints; they run after every child exists, since they name the
                    // guidelines' and adsLayout's ids.
                    applyConstraintSet {
                        // The bar takes the full width between the parent edges and fills the band
                        // between the two top guidelines.
                        barLayout {
                            connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to BOTTOM of firstGuideline.id,
                                BOTTOM to TOP of secondGuideline.id
                            )
                        }

                        // The flipper fills the space from the second guideline down to the top of
                        // the banner, so a taller banner shrinks the pad area.
                        padSceneFlipper {
                            connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to BOTTOM of secondGuideline.id,
                                BOTTOM to TOP of adsLayout.id
                            )
                        }

                        // Qualified with owner so the name refers to the stored banner view, not
                        // to the adsLayout builder call of the same name used above.
                        owner.adsLayout {
                            connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID
                            )
                        }

                        // The holder takes the band between the middle and bottom xy guidelines,
                        // an area it shares with the flipper.
                        xyFragmentHolder {
                            connect(
                                START to START of PARENT_ID,
                                END to END of PARENT_ID,
                                TOP to BOTTOM of xyMiddleGuideline.id,
                                BOTTOM to TOP of xyBottomGuideline.id
                            )
                        }
                    }


                }.also {
                    // The root is stored before the return below, which reads it back from layout.
                    layout = it
                }
                return layout
            }
        }
    }

    companion object {
        /** Counts the pad buttons built since the last reset; the pad-grid binders add to it. */
        var nextPadIndex = 0

        /** Called once the fragment has its view, so the next build counts its pads from 0. */
        fun reset() {
            nextPadIndex = 0
        }

        /**
         * The getter gets its own JVM name, because the default name getBarLayoutId would clash
         * with the function of the same name below.
         */
        @get:JvmName("barLayoutIdValue")
        val barLayoutId: Int get() = getBarLayoutId()

        @JvmStatic
        fun getBarLayoutId() = R.id.pads_view_bar_layout

        /**
         * Gives static access to the holder's id without a PadsView instance.
         */
        @JvmStatic
        fun getXYHolderId() = R.id.pads_view_xy_holder
    }

}
