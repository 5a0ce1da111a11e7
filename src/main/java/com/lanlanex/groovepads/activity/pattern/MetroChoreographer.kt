/*
 * On each animation frame, highlights the pattern-grid row that matches the metronome position,
 * with 12 adapter positions per row, so row i starts at i*12. init binds the recycler view and row
 * count, stopping a running frame task first, and metroPosition sets the target row. doFrame
 * lights the target row, clears other lit rows and touches only view holders that are currently
 * bound. It then sleeps for the frame delay and returns true. cleanupAfterRestore resets the
 * target, so nothing is lit until metroPosition runs again.
 */
package com.lanlanex.groovepads.activity.pattern

import androidx.recyclerview.widget.RecyclerView
import app.dimensions.Timings
import app.analytics.AnalyticsState
import com.lanlanex.groovepads.framework.animation.Choreographer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanlanex.groovepads.ui.sequencer.active
import com.lanlanex.groovepads.ui.sequencer.setActive

class MetroChoreographer : Choreographer() {

    var patternRecyclerView: RecyclerView? = null
    /**
     * -1 means there is no metronome position yet; doFrame then skips both the highlighting and
     * the sleep.
     */
    var firstMetroIndex: Int = -1
    var patternLength = -1

    // The frame loop's running state, read here as a property.
    private val isRunning: Boolean
        @JvmName("frameTaskRunning") get() = isRunning()

    override fun cleanupAfterRestore() {
        firstMetroIndex = -1
    }

    override fun doFrame(timeElapsed: Long): Boolean {
        if (firstMetroIndex != -1) {
            for (i in 0 until patternLength) {
                // Start of row i, so row 3 begins at adapter position 36.
                val currentDelta = i * 12

                var currentHolder = patternRecyclerView?.findViewHolderForAdapterPosition(currentDelta)

                if (currentHolder != null) {
                    // The active state of a row's first step stands for the whole row, because
                    // highlightLine always sets all 12 steps together.
                    val currentHolderActive = (currentHolder as PatternActivity.StepHolder).stepView.active()

                    when {
                        currentDelta == firstMetroIndex && currentHolderActive -> {
                            // The first metronome's step is highlighted and active, don't highlight it
                        }
                        currentDelta == firstMetroIndex && !currentHolderActive -> {
                            highlightLine(currentDelta, true)
                        }

                        // Any other row whose first step is active is cleared, so only the
                        // metronome row stays lit; rows with an inactive first step are left as
                        // they are.
                        currentHolderActive -> {
                            highlightLine(currentDelta, false)
                        }
                    }
                }
            }

            val sleepTime = Timings.instance.animations.frameDelay
            try {
                Thread.sleep(sleepTime)
            } catch (e: IllegalArgumentException) {
                if (AnalyticsState.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                timber.log.Timber.e(e, "CRASH_EXCEPTION")
            } catch (e: InterruptedException) {
                if (AnalyticsState.enabled) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                timber.log.Timber.e(e, "CRASH_EXCEPTION")
            }
        }

        return true
    }

    private fun highlightLine(
        startIndex: Int,
        highlight: Boolean
    ) {
        var position = startIndex
        while (position < startIndex + 12) {
            var curActiveHolder = patternRecyclerView!!.findViewHolderForAdapterPosition(position)
            if (curActiveHolder != null) {
                curActiveHolder = curActiveHolder as PatternActivity.StepHolder
                curActiveHolder.stepView.setActive(highlight)
            }
            ++position
        }
    }

    fun init(patternRecyclerView: RecyclerView?, patternLength: Int) {
        if (isRunning) {
            stopFrameTask()
        }

        this.patternRecyclerView = patternRecyclerView
        this.patternLength = patternLength
    }

    override fun destroy() {
        patternRecyclerView = null
    }

    fun metroPosition(metroPosition: Int) {
        if (metroPosition >= 0) {
            // Converts a row number to its first adapter position, so 2 becomes 24; a negative
            // value keeps the previous position.
            firstMetroIndex = metroPosition * 12
        }
    }
}
