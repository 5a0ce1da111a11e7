/*
 * Builds the presets screen as an Anko view tree for PresetsActivity and hands each interactive
 * child to the activity by assigning it to a field on owner. The root ConstraintLayout stacks
 * several parts from top to bottom: a bar of back, ALL and FAVOURITE buttons, a genres list, a
 * block with the preset name and genres, a nested layout holding the pager and three action
 * buttons, and a banner container. Horizontal guidelines placed at offsets from Dimensions.presets
 * divide the height. applyConstraintSet then wires every child by id, so each view needs its id
 * set before the set that references it is applied.
 */
package app.presets.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import app.dimensions.Dimensions
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.yarolegovich.discretescrollview.DSVOrientation
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.recyclerview.v7.recyclerView
import com.lanlanex.groovepads.ui.component.common.imageButton

/**
 * Holds no state of its own; each createView call builds a fresh tree and overwrites every owner
 * field it assigns.
 */
class PresetView : AnkoComponent<PresetsActivity> {
    /**
     * The first view created inside the AnkoContext, the outer ConstraintLayout, becomes ui.view,
     * which the block returns at the end.
     */
    override fun createView(ui: AnkoContext<PresetsActivity>): View = with(ui) {
        constraintLayout {
            this.id = R.id.preset_view_main_layout
            backgroundColor = ThemeColors.colorSurface

            // Width is fixed by backButtonWidth, while height 0 is match constraint, so
            // ConstraintLayout stretches it from the parent top down to firstGuideline.
            val backButton = imageButton(ImageButton.ButtonMode.CLICK) {
                id = R.id.preset_view_back_button

                normalPaintColor = ThemeColors.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.primaryColor
                disablePaintColor = ThemeColors.onLightBackgroundDisabledTextColor
                buttonBackgroundColor = ThemeColors.lightBackgroundColor

                loadImage(R.drawable.icon_back)
            }.lparams(Dimensions.presets.backButtonWidth, 0)
            // The constraint blocks below reach views through these owner fields, so each
            // assignment must come before the applyConstraintSet that uses it.
            owner.backButton = backButton

            // Width and height 0 let the constraints size it: width from the chain it forms with
            // its neighbours, height from matching the back button's bottom edge.
            val allPresetsButton = imageButton(ImageButton.ButtonMode.TOGGLE) {
                id = R.id.preset_view_all_button

                text = "ALL"
                allowSetUncheck = false

                normalPaintColor = ThemeColors.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = ThemeColors.primaryColor
                disablePaintColor = ThemeColors.onLightBackgroundDisabledTextColor
                buttonBackgroundColor = ThemeColors.lightBackgroundColor

                // ALL is the only top-bar toggle explicitly set checked here.
                isChecked = true
            }.lparams(0, 0)
            owner.allPresetsButton = allPresetsButton

            val favouritePresetsButton = imageButton(ImageButton.ButtonMode.TOGGLE) {
                id = R.id.preset_view_favourites_button

                text = "FAVOURITE"
                allowSetUncheck = false

                normalPaintColor = ThemeColors.onLightBackgroundHighEmphasisTextColor
                // This filter highlights with errorColor rather than primaryColor, the same
                // highlight the heart toggle in the pager section uses.
                highlightPaintColor = ThemeColors.errorColor
                disablePaintColor = ThemeColors.onLightBackgroundDisabledTextColor
                buttonBackgroundColor = ThemeColors.lightBackgroundColor
            }.lparams(0, 0)
            owner.favouritePresetsButton = favouritePresetsButton

            // For a horizontal guideline the lparams sizes are unused; guideBegin places it that
            // distance below the parent's top edge, where the top bar ends and the genres list
            // begins.
            val firstGuideline = guideline {
                id = R.id.preset_view_first_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.presets.firstGuidelineBegin
            }

            // Fills the band between firstGuideline and genresGuideline, with over-scroll effects
            // turned off.
            val genresRecycler = recyclerView() {
                id = R.id.preset_view_genres_recycler
                overScrollMode = View.OVER_SCROLL_NEVER
            }.lparams(0, 0)
            owner.genresRecyclerView = genresRecycler

            val genresGuideline = guideline {
                id = R.id.preset_view_genres_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideBegin = Dimensions.presets.genresGuidelineBegin
            }

            // The id is generated because applyConstraintSet keys constraints by view id and this
            // block has no resource id.
            val presetNameAndGenresView = linearLayout {
                id = View.generateViewId()
                orientation = LinearLayout.VERTICAL

                val presetName = textSwitcher {
                    id = R.id.preset_view_name
                    textSize = Spacing.nameTextSize()
                    gravity = Gravity.CENTER
                    textColor = ThemeColors.onSurfaceHighEmphasisTextColor
                }.build().lparams(MATCH_PARENT, Dimensions.presets.nameHeight)
                owner.presetNameTextView = presetName

                val genres = textSwitcher {
                    id = R.id.preset_view_genres
                    textSize = Spacing.genresTextSize()
                    gravity = Gravity.CENTER
                    // Genres are shown upper-cased whatever case the assigned text has.
                    isAllCaps = true
                    textColor = ThemeColors.onSurfaceMediumEmphasisTextColor
                }.build().lparams(MATCH_PARENT, Dimensions.presets.genresHeight)
                owner.presetGenresTextView = genres

            }.lparams(0, Dimensions.presets.infoHeight)

            // A nested ConstraintLayout with its own constraint set: its children attach to this
            // layout rather than the root, and its height is fixed at presetsHeight.
            val presetsLayout = constraintLayout {
                id = View.generateViewId()

                val presetsView = horizontalPaged {
                    id = R.id.preset_view_presets_view
                    setOrientation(DSVOrientation.HORIZONTAL)
                }.lparams(0, 0)
                owner.presetsView = presetsView

                // Measured from the top of presetsLayout, not the root, so thirdGuidelineBegin is
                // an offset inside the pager section.
                val thirdGuideline = guideline {
                    id = R.id.preset_view_third_guideline
                }.lparams(0, 0) {
                    orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                    guideBegin = Dimensions.presets.thirdGuidelineBegin
                }

                // All three action buttons use WRAP_CONTENT width and the shared buttonHeight, and
                // sit in one row below thirdGuideline.
                val previewButton = imageButton(ImageButton.ButtonMode.CLICK) {
                    id = R.id.preset_view_preview_button
                    text = "Preview"

                    isEnabled = true
                    normalPaintColor = ThemeColors.onSurfaceHighEmphasisTextColor
                    highlightPaintColor = ThemeColors.onSurfaceHighEmphasisTextColor
                    disablePaintColor = ThemeColors.onSurfaceDisabledTextColor

                    loadImage(R.drawable.ic_play_2)
                }.lparams(ConstraintLayout.LayoutParams.WRAP_CONTENT, Dimensions.presets.buttonHeight)
                owner.previewButton = previewButton

                val downloadOrLoadButton = imageButton(ImageButton.ButtonMode.CLICK) {
                    id = R.id.preset_view_download_or_load_button
                    text = "Download"

                    isEnabled = true
                    normalPaintColor = ThemeColors.onSurfaceHighEmphasisTextColor
                    highlightPaintColor = ThemeColors.primaryColor
                    disablePaintColor = ThemeColors.onSurfaceDisabledTextColor

                    loadImage(R.drawable.ic_cloud_download)
                }.lparams(ConstraintLayout.LayoutParams.WRAP_CONTENT, Dimensions.presets.buttonHeight)
                owner.downloadOrLoadButton = downloadOrLoadButton

                val favouriteButton = imageButton(ImageButton.ButtonMode.TOGGLE) {
                    id = R.id.preset_view_favourite_button
                    text = "Favourite"

                    normalPaintColor = ThemeColors.onSurfaceHighEmphasisTextColor
                    highlightPaintColor = ThemeColors.errorColor
                    disablePaintColor = ThemeColors.onSurfaceDisabledTextColor

                    loadImage(R.drawable.ic_heart)
                    isChecked = false
                }.lparams(ConstraintLayout.LayoutParams.WRAP_CONTENT, Dimensions.presets.buttonHeight)
                owner.favouriteButton = favouriteButton

                // Every id referenced here belongs to a child of this inner layout, so these
                // connections resolve against presetsLayout's edges.
                applyConstraintSet {
                    owner.presetsView {
                        // Fills the area above the buttons' guideline.
                        connect(TOP to TOP of PARENT_ID, LEFT to LEFT of PARENT_ID, RIGHT to RIGHT of PARENT_ID, BOTTOM to TOP of thirdGuideline)
                    }
                    // Preview, download and favourite point at one another in both directions,
                    // which makes them a horizontal chain between the parent's edges; with
                    // wrap-content widths, the default spread chain style divides the free space
                    // around them.
                    owner.previewButton {
                        connect(TOP to BOTTOM of thirdGuideline,
                                LEFT to LEFT of PARENT_ID,
                                RIGHT to LEFT of R.id.preset_view_download_or_load_button)
                    }
                    owner.downloadOrLoadButton {
                        connect(TOP to BOTTOM of thirdGuideline,
                                LEFT to RIGHT of R.id.preset_view_preview_button,
                                RIGHT to LEFT of R.id.preset_view_favourite_button)
                    }
                    owner.favouriteButton {
                        connect(TOP to BOTTOM of thirdGuideline,
                                LEFT to RIGHT of R.id.preset_view_download_or_load_button,
                                RIGHT to RIGHT of PARENT_ID)
                    }
                }

            }.lparams(0, Dimensions.presets.presetsHeight)

            // guideEnd measures from the root's bottom edge, so the banner band keeps the height
            // bannerGuidelineEnd on any screen height.
            val bannerGuideline = guideline {
                id = R.id.preset_view_fourth_guideline
            }.lparams(0, 0) {
                orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                guideEnd = Dimensions.presets.bannerGuidelineEnd
            }

            // dip(0) is 0, so both dimensions are match constraint and the container fills the
            // band from bannerGuideline to the bottom.
            val bannerContainer = themedAdsLayout {
                id = R.id.preset_view_banner_container
            }.lparams(dip(0), 0)
            owner.bannerContainer = bannerContainer

            applyConstraintSet {

                // Back, ALL and FAVOURITE link to one another both ways, forming a chain across
                // the top. The back button has a fixed width and the two toggles have width 0, so
                // under default weights the toggles split the remaining width equally.
                owner.backButton {
                    connect(TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of firstGuideline,
                            LEFT to LEFT of PARENT_ID,
                            RIGHT to LEFT of R.id.preset_view_all_button)
                }

                // Only the back button reaches down to firstGuideline; the toggles copy its bottom
                // edge, so all three end on the same line.
                owner.allPresetsButton {
                    connect(TOP to TOP of PARENT_ID,
                            LEFT to RIGHT of R.id.preset_view_back_button,
                            RIGHT to LEFT of R.id.preset_view_favourites_button,
                            BOTTOM to BOTTOM of R.id.preset_view_back_button)
                }

                owner.favouritePresetsButton {
                    connect(TOP to TOP of PARENT_ID,
                            LEFT to RIGHT of R.id.preset_view_all_button,
                            RIGHT to RIGHT of PARENT_ID,
                            BOTTOM to BOTTOM of R.id.preset_view_back_button)
                }

                // Between the first and the genres guidelines.
                owner.genresRecyclerView {
                    connect(TOP to BOTTOM of firstGuideline,
                            RIGHT to RIGHT of PARENT_ID,
                            LEFT to LEFT of PARENT_ID, BOTTOM to TOP of genresGuideline)
                }

                // Has no bottom constraint: its height is the fixed infoHeight, and it starts at
                // genresGuideline.
                presetNameAndGenresView {
                    connect(TOP to BOTTOM of genresGuideline,
                            LEFT to LEFT of PARENT_ID,
                            RIGHT to RIGHT of PARENT_ID)
                }

                // Hangs directly under the name block, so moving genresGuideline or changing
                // infoHeight shifts this section as well. Its bottom is not tied to
                // bannerGuideline.
                presetsLayout {
                    connect(TOP to BOTTOM of presetNameAndGenresView,
                            LEFT to LEFT of PARENT_ID,
                            RIGHT to RIGHT of PARENT_ID)
                }

                owner.bannerContainer {
                    connect(TOP to BOTTOM of bannerGuideline,
                            BOTTOM to BOTTOM of PARENT_ID,
                            LEFT to LEFT of PARENT_ID,
                            RIGHT to RIGHT of PARENT_ID)
                }

            }
        }.also {
            // The root layout is handed to the activity as owner.layout before the view is
            // returned.
            owner.layout = it
        }
        // Here view is the AnkoContext root, the same outer ConstraintLayout just stored on owner.
        view
    }
}
