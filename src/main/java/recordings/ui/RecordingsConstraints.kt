/*
 * Supplies the constraint rules for the recordings screen as a function, which the view factory
 * passes to applyConstraintSet. Inside invoke, ui.owner.apply brings the activity's view
 * properties into scope. Those views must therefore already be assigned on the activity when the
 * set is applied. The top label and the three guidelines come through the constructor instead.
 * From top to bottom, the rules stack a header row, a list, a title, duration and progress block,
 * a row of playback buttons and a banner area.
 */
package recordings.ui

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import com.lanlanex.groovepads.ui.component.common.TextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*

// Positions the views of the recordings screen inside its constraint layout.
class RecordingsConstraints (
    @JvmField val topLabel: TextView,
    @JvmField val firstGuideline: Guideline,
    @JvmField val secondGuideline: Guideline,
    @JvmField val thirdGuideline: Guideline,
    @JvmField val ui: AnkoContext<RecordingsActivity>
): (ConstraintSetBuilder) -> Unit {

    // Each view's block only records connections. Several views are sized 0 in one or both
    // dimensions, so their size on those axes comes from the opposing pairs set here.
    override fun invoke(constraints: ConstraintSetBuilder) {
        ui.owner.apply {
            with(constraints) {
                // The back button is pinned to the parent's top start corner, and the header and
                // the list are both attached to it.
                backButton {
                    connect(
                            START to START of ConstraintSet.PARENT_ID,
                            TOP to TOP of ConstraintSet.PARENT_ID
                    )
                }

                // Pinning both the top and the bottom to the back button centres the label
                // vertically on it. Horizontally, the label takes the space between the button and
                // the parent's end.
                topLabel {
                    connect(
                            START to END of backButton,
                            END to END of ConstraintSet.PARENT_ID,
                            TOP to TOP of backButton,
                            BOTTOM to BOTTOM of backButton
                    )
                }

                // The list fills the band between the header and the first guideline. For example,
                // with the guideline 400px from the top and a 100px header, the list gets 300px.
                recordingsView {
                    connect(
                            START to START of ConstraintSet.PARENT_ID,
                            END to END of ConstraintSet.PARENT_ID,
                            TOP to BOTTOM of backButton,
                            BOTTOM to TOP of firstGuideline
                    )
                }

                // The progress bar sits below the duration view, which sits below the title.
                // Title, duration and progress therefore stack downward from the first guideline.
                progressBar {
                    connect(
                            START to START of ConstraintSet.PARENT_ID,
                            END to END of ConstraintSet.PARENT_ID,
                            TOP to BOTTOM of durationView
                    )
                }

                titleView {
                    connect(
                            START to START of ConstraintSet.PARENT_ID,
                            END to END of ConstraintSet.PARENT_ID,
                            TOP to TOP of firstGuideline
                    )
                }

                durationView {
                    connect(
                            START to START of ConstraintSet.PARENT_ID,
                            END to END of ConstraintSet.PARENT_ID,
                            TOP to BOTTOM of titleView
                    )
                }

                // The play button is centred horizontally, with its top on the second guideline,
                // and it anchors the row of playback buttons.
                playButton {
                    connect(
                            START to START of ConstraintSet.PARENT_ID,
                            END to END of ConstraintSet.PARENT_ID,
                            TOP to TOP of secondGuideline
                    )
                }

                // Stop goes to the right of play, and its top is aligned with play's top.
                stopButton {
                    connect(
                            START to END of playButton,
                            TOP to TOP of playButton
                    )
                }

                // Rewind goes to the left of play, sharing the same top, so the three buttons form
                // one row.
                rewindButton {
                    connect(
                            END to START of playButton,
                            TOP to TOP of playButton
                    )
                }

                // The banner container stretches from the third guideline to the parent's bottom,
                // so it takes all the height that remains below that guideline.
                bannerContainer {
                    connect(
                            START to START of ConstraintSet.PARENT_ID,
                            END to END of ConstraintSet.PARENT_ID,
                            TOP to TOP of thirdGuideline,
                            BOTTOM to BOTTOM of ConstraintSet.PARENT_ID
                    )
                }
            }
        }
    }

}
