package s0.v

import app.activity.config.ActivityConfig
import app.activity.config.dsl.ActivityConfigBuilder
import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.composer.view.ComposerFragmentBinder
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import app.dimensions.Dimensions
import unnamed.ConstraintLambda
import app.loading.PadLayout
import app.ui.pads.PadButtonsFirstBinder
import app.ui.pads.PadButtonsSecondBinder
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.mikepenz.materialdrawer.Drawer

/**
 * Helpers of the app: light-show neighbour steps, the metronome symbol, a screen's config, the
 * composer's and the pads' layouts, and closing the drawer.
 */
object AppHelpers {

    /**
     * CROSS: the four pads beside the last position, right, left, down and up.
     */
    fun addCrossSteps(steps: MutableList<LightShowStep>, animation: ComputedLightShow) {
        animation.addStep(steps, animation.lastX + 1, animation.lastY)
        animation.addStep(steps, animation.lastX - 1, animation.lastY)
        animation.addStep(steps, animation.lastX, animation.lastY + 1)
        animation.addStep(steps, animation.lastX, animation.lastY - 1)
    }

    /**
     * X: the four pads on the diagonals of the last position.
     */
    fun addDiagonalSteps(steps: MutableList<LightShowStep>, animation: ComputedLightShow) {
        animation.addStep(steps, animation.lastX - 1, animation.lastY - 1)
        animation.addStep(steps, animation.lastX + 1, animation.lastY - 1)
        animation.addStep(steps, animation.lastX - 1, animation.lastY + 1)
        animation.addStep(steps, animation.lastX + 1, animation.lastY + 1)
    }

    /**
     * Pd source of the metronome ticking once per 16 steps times the given multiple, e.g. 2 gives
     * "metro-2-out".
     */
    fun metroOutSymbol(multiple: Int): String = "metro-$multiple-out"

    /**
     * A screen's config, built by the block from its ads, ui and audio parts.
     */
    fun activityConfig(block: ActivityConfigBuilder.() -> Unit): ActivityConfig =
        ActivityConfigBuilder().apply(block).run { ActivityConfig(adsConfig, uiConfig, audioConfig) }

    /**
     * The composer's fifteen cells, cell i laid out by unnamed.ConstraintLambda's block i against
     * three horizontal guidelines: a band above the first, the song name's row between the first
     * and second, the song buttons' row under it down to the third, then the stack (timeline and
     * progress strip) and the palette's row with its paging buttons at the bottom. The guidelines
     * and fixed sizes are Dimensions.composer's; the third guideline closes the row of song
     * buttons, as its own 48 dp lies above the first.
     */
    fun layoutComposerCells(layout: ConstraintLayout, ui: AnkoContext<ComposerFragment>) {
        val dims = Dimensions.composer
        val guidelines = listOf(dims.firstGuideline, dims.secondGuideline, dims.secondGuideline + dims.songButtonHeight).map { begin ->
            Guideline(layout.context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                    guideBegin = begin
                    validate()
                }
                layout.addView(this)
            }
        }
        val cells = List(15) {
            FrameLayout(layout.context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
                layout.addView(this)
            }
        }
        with(ui.owner) {
            cellView1 = cells[0]; cellView2 = cells[1]; cellView3 = cells[2]; cellView4 = cells[3]; cellView5 = cells[4]
            cellView6 = cells[5]; cellView7 = cells[6]; cellView8 = cells[7]; cellView9 = cells[8]; cellView10 = cells[9]
            cellView11 = cells[10]; cellView12 = cells[11]; cellView13 = cells[12]; cellView14 = cells[13]; cellView15 = cells[14]
        }
        // The timeline (block 13) and the palette (3) are one pattern high, the progress strip (14) as high as its
        // dimension, the paging buttons (2, 4) a song button wide, the song name (7) two thirds of the page and the song
        // buttons (8, 10-12) a third, which their words fit; the other cells fill their constraints.
        cells[13].layoutParams.height = dims.patternsSize.height
        cells[14].layoutParams.height = dims.progressHeight
        cells[3].layoutParams.height = dims.patternsSize.height
        cells[2].layoutParams.width = dims.songButtonWidth
        cells[4].layoutParams.width = dims.songButtonWidth
        cells[7].layoutParams.width = Dimensions.screenWidth * 2 / 3
        for (block in listOf(8, 10, 11, 12)) cells[block].layoutParams.width = Dimensions.screenWidth / 3
        val host = ComposerFragmentBinder(ui, guidelines[0], guidelines[1], guidelines[2])
        @Suppress("UNCHECKED_CAST")
        layout.applyConstraintSet { cells.forEachIndexed { block, cell -> cell(ConstraintLambda(block, host, this) as ViewConstraintBuilder.() -> Unit) } }
    }

    /**
     * Builds the scene A pad grid into [layout].
     */
    fun buildSceneAPads(layout: PadLayout, ui: AnkoContext<PadsFragment>) = PadButtonsFirstBinder(ui).bind(layout)

    /**
     * Builds the scene B pad grid into [layout].
     */
    fun buildSceneBPads(layout: PadLayout, ui: AnkoContext<PadsFragment>) = PadButtonsSecondBinder(ui).bind(layout)

    /**
     * Closes the drawer's slider, animated only when the build allows animations.
     */
    fun closeDrawer(drawer: Drawer, animate: Boolean) = drawer.drawerLayout.closeDrawer(drawer.slider, animate)
}
