package com.lanlanex.groovepads.layout.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.viewpager.widget.ViewPager
import app.dimensions.Dimensions
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import app.ui.pads.bar
import com.lanlanex.groovepads.ui.component.common.imageButton
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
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
import org.jetbrains.anko.custom.ankoView

/**
 * The main screen: a tab bar (menu, pads and composer tabs, light show toggle, song control) over
 * the pager that holds the pads and composer pages. The views are handed to the activity.
 */
class MainActivityLayout : AnkoComponent<MainActivity> {

    /**
     * Inside with(ui), owner is the MainActivity, which receives each view as it is made.
     */
    override fun createView(ui: AnkoContext<MainActivity>): View = with(ui) {
        val theme = ThemeColors.instance
        constraintLayout {
            id = R.id.main_activity_layout
            backgroundColor = theme.lightBackgroundColor

            // Every tab button takes the same bar colours; only its text and mode differ.
            fun ImageButton.barColors() {
                buttonBackgroundColor = theme.lightBackgroundColor
                normalPaintColor = theme.onLightBackgroundHighEmphasisTextColor
                highlightPaintColor = theme.primaryColor
                disablePaintColor = theme.onLightBackgroundDisabledTextColor
                // the longest word, COMPOSER, fits a fifth of a 360 dp bar
                forceTextSize = Spacing.tinySpacing
            }

            val tabBar = bar {
                id = R.id.main_activity_tab_bar
                color = theme.lightBackgroundColor

                // Each button needs its own id, because the chain below links neighbours by id.
                owner.menuButton = imageButton(ImageButton.ButtonMode.CLICK) {
                    id = R.id.main_activity_menu_button
                    text = "MENU"
                    barColors()
                }
                owner.padsButton = imageButton(ImageButton.ButtonMode.TOGGLE) {
                    id = R.id.main_activity_pads_button
                    text = "PADS"
                    barColors()
                }
                owner.composerButton = imageButton(ImageButton.ButtonMode.TOGGLE) {
                    id = R.id.main_activity_composer_button
                    text = "COMPOSER"
                    barColors()
                }
                owner.lightShowToggleButton = imageButton(ImageButton.ButtonMode.TOGGLE) {
                    id = R.id.main_activity_light_show_button
                    text = "LIGHTS"
                    barColors()
                }
                owner.controlButton = imageButton(ImageButton.ButtonMode.CLICK) {
                    id = R.id.main_activity_control_button
                    text = "CONTROL"
                    barColors()
                }

                // Menu on the left, the two tabs side by side in the middle, light show and song
                // control on the right; each button takes a fifth of the bar.
                val row = listOf(owner.menuButton, owner.padsButton, owner.composerButton,
                    owner.lightShowToggleButton, owner.controlButton)
                // 0 by 0 means match constraints: the size comes entirely from the constraints set
                // below.
                row.forEach { button ->
                    button.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, 0)
                }
                applyConstraintSet {
                    // Each button links both ways to its neighbours, forming one horizontal chain;
                    // for example COMPOSER, index 2, starts at the end of PADS and ends at the
                    // start of LIGHTS.
                    row.forEachIndexed { index, button ->
                        button {
                            connect(
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID,
                                START to (if (index == 0) START else END) of
                                        (if (index == 0) PARENT_ID else row[index - 1].id),
                                END to (if (index == row.lastIndex) END else START) of
                                        (if (index == row.lastIndex) PARENT_ID else row[index + 1].id)
                            )
                        }
                    }
                }
            }
            // Width 0 stretches the bar between the parent's start and end; its height is fixed at
            // the top bar height.
            tabBar.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, Dimensions.instance.topBarHeight)

            // Set on owner before the constraints, which refer to the pager.
            owner.modePager = ankoView({ ViewPager(it) }, theme = 0) {
                id = R.id.main_activity_mode_pager
            }
            // The pager fills everything below the bar, full width, down to the parent's bottom.
            owner.modePager.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, 0)

            applyConstraintSet {
                tabBar {
                    connect(
                        TOP to TOP of PARENT_ID,
                        START to START of PARENT_ID,
                        END to END of PARENT_ID
                    )
                }
                owner.modePager {
                    connect(
                        TOP to BOTTOM of tabBar,
                        BOTTOM to BOTTOM of PARENT_ID,
                        START to START of PARENT_ID,
                        END to END of PARENT_ID
                    )
                }
            }
        }.also {
            // The root is handed over last, after all its children and constraints are in place.
            owner.layout = it
        }
    }
}
