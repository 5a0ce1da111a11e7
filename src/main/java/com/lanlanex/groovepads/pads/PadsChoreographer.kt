/*
 * Runs the pad grid's per-frame work. Each frame it steps the light show, advances queued
 * highlights, then redraws the flagged pads from the invalidate list and clears their flags.
 * initPadsScene must run before doFrame or the invalidation helpers, because it builds the
 * width-by-height flag grid. It also hands the pad list, pad grid and animation contexts to the
 * collaborators. The light show and highlights mark pads in that shared grid, and the invalidation
 * pass consumes and resets those marks.
 */
package com.lanlanex.groovepads.pads

import android.os.SystemClock
import com.lanlanex.groovepads.app.manager.isLightshowEnabled
import com.lanlanex.groovepads.framework.animation.Choreographer
import app.loading.AbstractPadContext.Stage
import com.lanlanex.groovepads.pads.highlight.HighlightChoreographer
import com.lanlanex.groovepads.pads.invalidate.InvalidateChoreographer
import app.pads.lightshow.LightShowChoreographer
import app.animation.interpolator.AccelerateDecelerateAnimation
import com.lanlanex.groovepads.ui.pad.PadButton
import app.loading.PadScene

class PadsChoreographer constructor(
    val lightShowChoreographer: LightShowChoreographer,
    val highlightChoreographer: HighlightChoreographer,
    val invalidateChoreographer: InvalidateChoreographer) : Choreographer() {

    public var pads: List<PadButton>? = null

    public var previousPads: List<PadButton>? = null

    /**
     * Indexed as [x][y]; a true entry requests a redraw on the next frame. Being lateinit, any
     * access before initPadsScene throws.
     */
    protected lateinit var invalidationArray: Array<BooleanArray>

    override fun doFrame(timeElapsed: Long): Boolean {
        //LIGHTSHOW
        lightShowChoreographer.routine(invalidationArray)
        //HIGHLIGHTS
        if (!highlightChoreographer.queue.isEmpty()) {
            val time = SystemClock.elapsedRealtime()
            val finishedHighlights = arrayListOf<Int>()
            for (i in highlightChoreographer.queue.indices) {
                val context = highlightChoreographer.queue[i]
                val pad = context.padButton
                // A context still at Stage.NONE is new: it is cleared, given its first frame, and
                // its pad is shown highlighted at alpha 210 before the checks below run.
                if (context.stage == Stage.NONE) {
                    context.clear()
                    context.frame(time)
                    pad.isPadHighlighted = true
                    pad.highlightAlphaInt = 210
                }
                if (context.started()) {
                    context.frame(time)
                    pad.highlightAlphaInt = context.alpha
                    invalidationArray[pad.x][pad.y] = true
                } else if (context.finished()) {
                    pad.isPadHighlighted = false
                    invalidationArray[pad.x][pad.y] = true
                    finishedHighlights.add(i)
                }
            }
            // Removing from the highest index down keeps the lower indices valid; removing 1
            // before 3 would instead drop the item that moved into slot 3.
            finishedHighlights.sortDescending()
            for (i in finishedHighlights) {
                highlightChoreographer.queue.removeAt(i)
            }
        }
        // INVALIDATION
        for (button in invalidateChoreographer.pads) {
            if (invalidationArray[button.x][button.y]) {
                button.invalidate()
                invalidationArray[button.x][button.y] = false
            }
        }
        return true
    }

    fun invalidatePadButton(padButton: PadButton) {
        invalidationArray[padButton.x][padButton.y] = true
    }

    /**
     * Marks the pad for a redraw in the next frame, e.g. after its progress moved.
     */
    fun validate(padButton: PadButton) {
        invalidatePadButton(padButton)
    }

    fun startHighlight(padButton: PadButton) {
        highlightChoreographer.enqueue(padButton)
    }

    fun startNextRandomLightshow(padButton: PadButton): String {
        // The animation name is read after scheduleAnimation, so it names the light show just
        // scheduled for this pad.
        return if (lightShowChoreographer.settingsManager.isLightshowEnabled() && lightShowChoreographer.stage.allowStart) {
            lightShowChoreographer.scheduleAnimation(padButton.x, padButton.y)
            lightShowChoreographer.animation.name
        } else {
            // If Lightshow is disabled or cannot start now then return empty string.
            ""
        }
    }

    fun clearPreviousPads() {
        previousPads?.let {
            for (button in it) {
                button.release()
            }
        }
    }

    override fun destroy() {
        pads = null
        previousPads = null
        lightShowChoreographer.clear()
        highlightChoreographer.reset()
        invalidateChoreographer.clear()
    }

    fun initPadsScene(padScene: PadScene, pads: List<PadButton>) {
        // The outgoing list is kept so that cleanupAfterRestore can release those buttons later.
        previousPads = this.pads
        this.pads = pads
        invalidationArray = Array(padScene.layout.width) { BooleanArray(padScene.layout.height) }
        invalidateChoreographer.pads = pads
        lightShowChoreographer.destroy()
        lightShowChoreographer.pads = pads
        lightShowChoreographer.scene = padScene
        // The pad list is read row by row: the pad at column x, row y is pads[x + y * width]. For
        // width 4, x = 1 and y = 2 give index 9. The list needs at least width * height entries.
        lightShowChoreographer.padGrid = Array(padScene.layout.width) {x ->
            Array(padScene.layout.height) {y -> pads[x + y * padScene.layout.width]}
        }
        lightShowChoreographer.contexts = Array(padScene.layout.width) {x ->
            Array(padScene.layout.height) {y -> AccelerateDecelerateAnimation(x, y)}
        }
        // Highlights queued for the previous pads are dropped so they never touch the new grid.
        highlightChoreographer.queue.clear()
    }

    override fun cleanupAfterRestore() {
        // Releases the buttons kept from the scene before the last initPadsScene and clears the
        // light show state.
        clearPreviousPads()
        lightShowChoreographer.destroy()
    }
}
