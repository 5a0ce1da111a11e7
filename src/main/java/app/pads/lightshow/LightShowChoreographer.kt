/*
 * Runs a frame-driven light show over a grid of pads. scheduleAnimation picks a show and enters
 * INIT, and each later call to routine moves a stage machine forward through four steps: it fades
 * the pads dark, plays the show's steps through the per-pad contexts, waits until no pad is held,
 * and fades back. padGrid, contexts and the caller's invalidation array share one [x][y] shape,
 * and routine sets a cell true whenever that pad's look may have changed. Each stage keeps a
 * prepared flag and a start time so that its setup runs once, on its first frame. destroy clears
 * all of these and returns to NONE.
 */
package app.pads.lightshow

import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import com.lanlanex.groovepads.app.manager.SettingsManager
import app.dimensions.Timings
import app.loading.AbstractPadContext
import app.loading.PressedPads
import app.loading.PadScene
import com.lanlanex.groovepads.ui.pad.PadButton
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import org.koin.core.inject

class LightShowChoreographer : KoinComponent, AnkoLogger {
    /**
     * Only NONE turns off postRoutine and executeRoutine; allowStart is true for NONE, DELAY and
     * CLOSE, and false during INIT and ANIMATION.
     */
    enum class Stage(val allowStart: Boolean, val postRoutine: Boolean, val executeRoutine: Boolean) {
        NONE(true, false, false), INIT(false, true, true), ANIMATION(false, true, true), DELAY(true, true, true), CLOSE(true, true, true)
    }

    /**
     * Both are lateinit: scheduleAnimation assigns them, destroy swaps in empty values, and the
     * ANIMATION stage reads them.
     */
    lateinit var style: LightShowColor
    lateinit var animation: LightShowAnimation

    val settingsManager: SettingsManager by inject()
    private val lightShowStore: LightShowStore by inject()
    private val padsPressedManager: PressedPads by inject()

    /**
     * Set once animation.nextSteps() comes back empty, meaning no further steps will be released;
     * DELAY setup clears it for the next show.
     */
    private var animationStarted = false

    /**
     * Dark overlay level on a 0 to 80 scale, raised during INIT and lowered during CLOSE.
     */
    private var darkAlpha = 0

    private var initStageStartTime: Long = 0L
    private var initStagePrepared = false
    private var animationStageStartTime: Long = 0L
    var animationStagePrepared = false
    private var closeStageStartTime: Long = 0L
    private var closeStagePrepared = false
    private var delayStartTime: Long = 0L
    private var delayStagePrepared = false
    private var delayTimerStarted = false
    private var darkBackgroundForced = false

    /**
     * Indexed [x][y], matching step.x and step.y, and kept the same shape as
     * contexts and the invalidation array.
     */
    lateinit var padGrid: Array<Array<PadButton>>
    lateinit var contexts: Array<Array<AbstractPadContext>>
    lateinit var scene: PadScene
    var stage = Stage.NONE
    var pads: List<PadButton> = emptyList()
    private var pressedX = -1
    private var pressedY = -1

    private var interpolator = AccelerateDecelerateInterpolator()

    /**
     * Marks every cell so the whole grid is redrawn.
     */
    private fun invalidate(invalidationArray: Array<BooleanArray>) {
        for (i in invalidationArray.indices) {
            for (j in invalidationArray[i].indices) {
                invalidationArray[i][j] = true
            }
        }
    }

    /**
     * Empties only pads and padGrid; stage, contexts and timing state are left as they are.
     */
    fun clear() {
        pads = emptyList()
        padGrid = emptyArray()
    }

    /**
     * Writes the same overlay level to every pad in the grid.
     */
    private fun darkAlpha(alpha: Int) {
        for (i in padGrid.indices) {
            for (j in padGrid[i].indices) {
                padGrid[i][j].darkAlphaInt = (alpha)
            }
        }
    }

    /**
     * Meant to be called once per frame; the clock is read once so every timing in this pass uses
     * the same instant.
     */
    fun routine(invalidationArray: Array<BooleanArray>) {
        val time = SystemClock.elapsedRealtime()
        when (stage) {
            LightShowChoreographer.Stage.INIT -> {
                if (!initStagePrepared) {
                    initStagePrepared = true
                    initStageStartTime = time
                    prepared(true)
                    invalidate(invalidationArray)
                }

                // Eased fade-in: at half of fadeDuration the interpolator gives 0.5, so darkAlpha
                // is 40. Once the value reaches 72 (an interpolated 0.9), the stage ends without
                // writing it to the pads, and ANIMATION takes over with the forced dark
                // background.
                darkAlpha = ((interpolator.getInterpolation((time - initStageStartTime).toFloat() / Timings.animations.fadeDuration) * 80f).toInt())
                var finished = true
                if (darkAlpha < 72) {
                    darkAlpha(darkAlpha)
                    finished = false
                }
                if (finished) {
                    stage = LightShowChoreographer.Stage.ANIMATION
                } else {
                    invalidate(invalidationArray)
                }
            }
            LightShowChoreographer.Stage.ANIMATION -> {
                // ANIMATION setup resets the pads, switches them to a forced dark background and
                // starts step timing from this frame.
                if (!animationStagePrepared) {
                    animationStagePrepared = true
                    darkAlpha = 80

                    forceDarkBackground(true)
                    animationStageStartTime = time
                    invalidate(invalidationArray)
                }
                var anyAnimationRunning = false
                // Counts whole steps elapsed: with a stepDuration of 100 ms and 250 ms elapsed,
                // this is 2.
                val currentAnimationTime = ((time - animationStageStartTime).toDouble() / Timings.animations.stepDuration.toDouble()).let {
                    Math.floor(it)
                }.let { it.toInt() }
                // Releases steps only while the elapsed step count has reached
                // animation.currentIteration; the color is taken for that iteration before
                // nextSteps() is called.
                if (!animationStarted && currentAnimationTime >= animation.currentIteration) {
                    val iteration = animation.currentIteration
                    val color = style.color(iteration)
                    animation.nextSteps().let { nextSteps ->
                        if (nextSteps.isEmpty()) {
                            animationStarted = true
                        } else {
                            for (step in nextSteps) {
                                val x = step.x
                                val y = step.y
                                val context = contexts[x][y]
                                val pad = padGrid[x][y]
                                // Pads whose own envelope has not finished are skipped, so the
                                // show does not override a pad that is still sounding.
                                if (pad.adsrWasFinished) {
                                    // Clearing and then framing at this frame's time starts the
                                    // context afresh.
                                    context.clear()
                                    context.frame(time)
                                    pad.padAnimated = true
                                    pad.animationColor = color
                                }
                            }
                        }
                    }
                }
                for (i in contexts.indices) {
                    for (j in contexts[i].indices) {
                        val context = contexts[i][j]

                        when (context.stage) {
                            // A finished context drops the pad's animated flag, and its cell is
                            // redrawn on every pass while it stays FINISHED.
                            AbstractPadContext.Stage.FINISHED -> {
                                val pad = padGrid[i][j]
                                pad.padAnimated = false
                                invalidationArray[i][j] = true
                            }
                            // A running context advances and copies its alpha into the pad; any
                            // such context keeps the stage alive.
                            AbstractPadContext.Stage.STARTED -> {
                                context.frame(time)

                                val pad = padGrid[i][j]
                                pad.lightAlphaInt = (context.alpha)
                                anyAnimationRunning = true
                                invalidationArray[i][j] = true
                            }
                            AbstractPadContext.Stage.NONE -> {}
                        }
                    }
                }

                // Leaves only after the sequence is exhausted and every context has stopped
                // running.
                if (animationStarted && !anyAnimationRunning) {
                    stage = LightShowChoreographer.Stage.DELAY
                }
            }
            LightShowChoreographer.Stage.DELAY -> {
                if (!delayStagePrepared) {
                    delayStagePrepared = true
                    animationStarted = false
                    invalidate(invalidationArray)
                }
                // The delay timer starts only once no pad is held, and CLOSE also needs no pad
                // held after the delay has passed, so holding a pad keeps the show in DELAY.
                if (!delayTimerStarted && padsPressedManager.pressedPadMap.isEmpty()) {
                    delayTimerStarted = true
                    delayStartTime = time


                }
                if (delayTimerStarted) {
                    if ((time - delayStartTime) > Timings.animations.delayDuration) { // Delay time
                        if (padsPressedManager.pressedPadMap.isEmpty()) {
                            stage = LightShowChoreographer.Stage.CLOSE
                        }
                    }
                }
            }
            LightShowChoreographer.Stage.CLOSE -> {
                // CLOSE setup lifts the forced dark background; from then on the per-pad darkAlpha
                // carries the fade-out.
                if (!closeStagePrepared) {
                    closeStagePrepared = true
                    closeStageStartTime = time
                    forceDarkBackground(false)
                }
                // Mirrors INIT: at half of fadeDuration the value is 80 - 40 = 40.
                darkAlpha = (80f - interpolator.getInterpolation((time - closeStageStartTime).toFloat() / Timings.animations.fadeDuration) * 80f).toInt()


                // At 8 or below the overlay snaps to 0, the pads leave the prepared state, and
                // destroy() resets all state for the next show.
                if (darkAlpha <= 8) {
                    darkAlpha = 0
                    darkAlpha(darkAlpha)
                    stage = LightShowChoreographer.Stage.NONE
                    prepared(false)
                    destroy()
                } else {
                    darkAlpha(darkAlpha)
                }
                invalidate(invalidationArray)
            }
            LightShowChoreographer.Stage.NONE -> {
            }
        }
    }

    /**
     * Acts only when the requested state differs from the current one, so repeated calls do
     * nothing; pads are reset before being forced dark.
     */
    private fun forceDarkBackground(force: Boolean) {
        if (darkBackgroundForced != force) {
            for (i in padGrid.indices) {
                for (j in padGrid[i].indices) {
                    if (force) padGrid[i][j].reset()
                    padGrid[i][j].forceDarkBackground = force
                }
            }
            darkBackgroundForced = force
        }
    }

    /**
     * Leaves padGrid and contexts as they are; clear() empties padGrid separately.
     */
    fun destroy() {
        stage = LightShowChoreographer.Stage.NONE
        animationStarted = false
        darkAlpha = 0

        initStageStartTime = 0L
        // Clearing the prepared flags is what lets each stage's one-time setup run again in the
        // next show.
        initStagePrepared = false
        animationStageStartTime = 0L
        animationStagePrepared = false
        closeStageStartTime = 0L
        closeStagePrepared = false
        delayStartTime = 0L
        delayStagePrepared = false
        delayTimerStarted = false
        darkBackgroundForced = false

        pads = emptyList()
        pressedX = -1
        pressedY = -1
        animation = EmptyLightShow
        style = LightShowColor.NONE
    }

    /**
     * Starts a show from the pad at (x, y): picks the type in turn and one of the shows registered
     * for that pad, sizes it to the scene, and begins with the INIT fade.
     */
    fun scheduleAnimation(x: Int, y: Int) {
        val order = lightShowStore.choreographyOrder
        // Cycles through the types in order: with counter 5 and typeCount 3 this picks types[2]
        // and leaves counter at 6.
        val type = order.types[order.counter++ % order.typeCount]
        // Candidate shows are looked up by the type's weight, then by the pressed pad's [x][y].
        val candidates = order.animationsByPad[type.weight][x][y]
        animation = candidates[order.random.nextInt(candidates.size)]
        animation.width = scene.layout.width
        animation.height = scene.layout.height
        animation.lastX = x
        animation.lastY = y
        animation.currentIteration = 0
        pressedX = x
        pressedY = y
        style = LightShowColor.NONE.randomStyle()
        // Stage setups run only if their prepared flags are false, which destroy() ensures at the
        // end of each completed show.
        stage = LightShowChoreographer.Stage.INIT
    }

    /**
     * Called with true during INIT setup and with false when CLOSE finishes.
     */
    private fun prepared(prepared: Boolean) {
        for (i in padGrid.indices) {
            for (j in padGrid[i].indices) {
                padGrid[i][j].setAnimationPrepared(prepared)
            }
        }
    }
}
