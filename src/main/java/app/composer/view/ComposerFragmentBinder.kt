/*
 * Lays out fifteen cell views as a three-by-five grid inside a ConstraintLayout constraint set,
 * with the class's guidelines marking the row boundaries. The class is itself a function taking a
 * ConstraintSetBuilder, so it can be handed to an Anko applyConstraintSet call on the layout that
 * holds the cells and guidelines. Every view it names must already be a child of that layout
 * before it runs, or the connections have nothing to resolve against. Each cell's START is tied to
 * the previous cell's END and its END to the next cell's START, and ConstraintLayout treats such
 * mutual links as a horizontal chain. Each row's first cell anchors to the parent's start and its
 * last cell to the parent's end.
 */
package app.composer.view

import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.Guideline
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*

class ComposerFragmentBinder(
    @JvmField val ankoContext: AnkoContext<ComposerFragment>,
    @JvmField val firstGuideline: Guideline,
    @JvmField val secondGuideline: Guideline,
    @JvmField val thirdGuideline: Guideline
) : (ConstraintSetBuilder) -> Unit {

    // Called by the constraint-set builder; it only adds connections to the builder and leaves
    // applying them to the caller.
    override fun invoke(builder: ConstraintSetBuilder) {
        // Scoping to the builder brings in its View invoke operator and the infix side pairs used
        // below, so each connect call targets the view it follows.
        with(builder) {
            // First row sits between the first and second guideline; this first link of the chain
            // starts at the parent's start edge.
            ankoContext.owner.cellView1 {
                // Any cell added or reordered here must be relinked on both of its neighbours,
                // otherwise the chain splits into separately positioned pieces.
                connect(
                    TOP to BOTTOM of firstGuideline,
                    BOTTOM to TOP of secondGuideline,
                    START to START of PARENT_ID,
                    END to START of ankoContext.owner.cellView2
                )
            }
            // Middle cells link both ways: START to the previous cell's END, END to the next
            // cell's START.
            ankoContext.owner.cellView2 {
                connect(
                    TOP to BOTTOM of firstGuideline,
                    BOTTOM to TOP of secondGuideline,
                    START to END of ankoContext.owner.cellView1,
                    END to START of ankoContext.owner.cellView3
                )
            }
            ankoContext.owner.cellView3 {
                connect(
                    TOP to BOTTOM of firstGuideline,
                    BOTTOM to TOP of secondGuideline,
                    START to END of ankoContext.owner.cellView2,
                    END to START of ankoContext.owner.cellView4
                )
            }
            ankoContext.owner.cellView4 {
                connect(
                    TOP to BOTTOM of firstGuideline,
                    BOTTOM to TOP of secondGuideline,
                    START to END of ankoContext.owner.cellView3,
                    END to START of ankoContext.owner.cellView5
                )
            }
            // Ending on the parent's end closes the first row's chain, so its five cells share the
            // full width between the parent's edges.
            ankoContext.owner.cellView5 {
                connect(
                    TOP to BOTTOM of firstGuideline,
                    BOTTOM to TOP of secondGuideline,
                    START to END of ankoContext.owner.cellView4,
                    END to END of PARENT_ID
                )
            }
            // Second row repeats the same five-link chain, bounded vertically by the second and
            // third guideline instead.
            ankoContext.owner.cellView6 {
                connect(
                    TOP to BOTTOM of secondGuideline,
                    BOTTOM to TOP of thirdGuideline,
                    START to START of PARENT_ID,
                    END to START of ankoContext.owner.cellView7
                )
            }
            ankoContext.owner.cellView7 {
                connect(
                    TOP to BOTTOM of secondGuideline,
                    BOTTOM to TOP of thirdGuideline,
                    START to END of ankoContext.owner.cellView6,
                    END to START of ankoContext.owner.cellView8
                )
            }
            ankoContext.owner.cellView8 {
                connect(
                    TOP to BOTTOM of secondGuideline,
                    BOTTOM to TOP of thirdGuideline,
                    START to END of ankoContext.owner.cellView7,
                    END to START of ankoContext.owner.cellView9
                )
            }
            ankoContext.owner.cellView9 {
                connect(
                    TOP to BOTTOM of secondGuideline,
                    BOTTOM to TOP of thirdGuideline,
                    START to END of ankoContext.owner.cellView8,
                    END to START of ankoContext.owner.cellView10
                )
            }
            // Closes the second row's chain at the parent's end edge.
            ankoContext.owner.cellView10 {
                connect(
                    TOP to BOTTOM of secondGuideline,
                    BOTTOM to TOP of thirdGuideline,
                    START to END of ankoContext.owner.cellView9,
                    END to END of PARENT_ID
                )
            }
            // Third row has no guideline below it: its BOTTOM goes to the parent's bottom, so
            // these cells take whatever height remains under the third guideline.
            ankoContext.owner.cellView11 {
                connect(
                    TOP to BOTTOM of thirdGuideline,
                    BOTTOM to BOTTOM of PARENT_ID,
                    START to START of PARENT_ID,
                    END to START of ankoContext.owner.cellView12
                )
            }
            ankoContext.owner.cellView12 {
                connect(
                    TOP to BOTTOM of thirdGuideline,
                    BOTTOM to BOTTOM of PARENT_ID,
                    START to END of ankoContext.owner.cellView11,
                    END to START of ankoContext.owner.cellView13
                )
            }
            ankoContext.owner.cellView13 {
                connect(
                    TOP to BOTTOM of thirdGuideline,
                    BOTTOM to BOTTOM of PARENT_ID,
                    START to END of ankoContext.owner.cellView12,
                    END to START of ankoContext.owner.cellView14
                )
            }
            ankoContext.owner.cellView14 {
                connect(
                    TOP to BOTTOM of thirdGuideline,
                    BOTTOM to BOTTOM of PARENT_ID,
                    START to END of ankoContext.owner.cellView13,
                    END to START of ankoContext.owner.cellView15
                )
            }
            // Closes the last row's chain; together the rows hold cellView1 to cellView15, five
            // per row.
            ankoContext.owner.cellView15 {
                connect(
                    TOP to BOTTOM of thirdGuideline,
                    BOTTOM to BOTTOM of PARENT_ID,
                    START to END of ankoContext.owner.cellView14,
                    END to END of PARENT_ID
                )
            }
        }
    }
}
