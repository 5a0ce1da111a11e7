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
import app.loading.PadLayout
import app.ui.pads.PadButtonsFirstBinder
import app.ui.pads.PadButtonsSecondBinder
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.mikepenz.materialdrawer.Drawer

/**
 * Helpers of the app that its callers reach under this name.
 */
object q {

    /**
     * CROSS: the four pads beside the last position, right, left, down and up.
     */
    fun a(steps: MutableList<LightShowStep>, animation: ComputedLightShow) {
        animation.addStep(steps, animation.lastX + 1, animation.lastY)
        animation.addStep(steps, animation.lastX - 1, animation.lastY)
        animation.addStep(steps, animation.lastX, animation.lastY + 1)
        animation.addStep(steps, animation.lastX, animation.lastY - 1)
    }

    /**
     * X: the four pads on the diagonals of the last position.
     */
    fun b(steps: MutableList<LightShowStep>, animation: ComputedLightShow) {
        animation.addStep(steps, animation.lastX - 1, animation.lastY - 1)
        animation.addStep(steps, animation.lastX + 1, animation.lastY - 1)
        animation.addStep(steps, animation.lastX - 1, animation.lastY + 1)
        animation.addStep(steps, animation.lastX + 1, animation.lastY + 1)
    }

    /**
     * Pd source of the metronome ticking once per 16 steps times the given multiple, e.g. 2 gives
     * "metro-2-out".
     */
    fun c(multiple: Int): String = "metro-$multiple-out"

    /**
     * A screen's config, built by the block from its ads, ui and audio parts.
     */
    fun a(block: ActivityConfigBuilder.() -> Unit): ActivityConfig =
        ActivityConfigBuilder().apply(block).run { ActivityConfig(adsConfig, uiConfig, audioConfig) }

    /**
     * The composer's fifteen cells in three rows of five, between three horizontal guidelines at
     * 0, 1/3 and 2/3 of the layout's height.
     */
    fun a(layout: ConstraintLayout, ui: AnkoContext<ComposerFragment>) {
        val guidelines = listOf(0f, 1f / 3f, 2f / 3f).map { percent ->
            Guideline(layout.context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                    guidePercent = percent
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
        layout.applyConstraintSet(ComposerFragmentBinder(ui, guidelines[0], guidelines[1], guidelines[2]))
    }

    /**
     * Builds the scene A pad grid into [layout].
     */
    fun a(layout: PadLayout, ui: AnkoContext<PadsFragment>) = PadButtonsFirstBinder(ui).bind(layout)

    /**
     * Builds the scene B pad grid into [layout].
     */
    fun b(layout: PadLayout, ui: AnkoContext<PadsFragment>) = PadButtonsSecondBinder(ui).bind(layout)

    /** Closes the drawer's slider, animated only when [animate] allows it. */
    fun a(drawer: Drawer, animate: Boolean) = drawer.drawerLayout.closeDrawer(drawer.slider, animate)
}
