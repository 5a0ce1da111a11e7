/*
 * Builds every light show for a 3 by 4 pad grid when the store is constructed and registers them
 * all with one LightShowPlanner. Hand-written shows are LightShowChoreography objects made of
 * ordered groups added with addSequence. In these, each LightShowStep names a pad as (x, y), with
 * x from 0 to 2 and y from 0 to 3, and every such show is typed COMPLICATED. Shows built from a
 * neighbour class are ComputedLightShow objects typed SIMPLE, added together with the planner's
 * padPositions. A final pass over the planner's per-pad table must run last so that it sees every
 * show.
 */
package app.pads.lightshow

import app.app.manager.SettingsManager
import app.animation.neighbors.AlternateAxisNeighbors
import app.animation.neighbors.AxisNeighbors
import app.animation.neighbors.AxisOnlyNeighbors
import app.animation.neighbors.AxisPairNeighbors
import app.animation.neighbors.CrossNeighbors
import app.animation.neighbors.DiagonalNeighbors
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class LightShowStore : KoinComponent {

    /**
     * Filled entirely in init, where padPositions and animationsByPad are read back from it, so it
     * is assigned before anything else.
     */
    val choreographyOrder: LightShowPlanner
    private val settingsManager by inject<SettingsManager>()

    init {
        choreographyOrder = LightShowPlanner()

        // Three groups. The first alternates columns 0 and 2 row by row, starting at (0, 0). The
        // second is all of column 1, and the third is the opposite alternation. Together they
        // light each of the 12 pads exactly once.
        val lockVariantOne = LightShowChoreography("LOCK_VARIANT_ONE", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 0),
                LightShowStep(2, 1),
                LightShowStep(0, 2),
                LightShowStep(2, 3)
            )
            it.addSequence(
                LightShowStep(1, 0),
                LightShowStep(1, 1),
                LightShowStep(1, 2),
                LightShowStep(1, 3)
            )
            it.addSequence(
                LightShowStep(2, 0),
                LightShowStep(0, 1),
                LightShowStep(2, 2),
                LightShowStep(0, 3)
            )
        }

        // The same three groups as LOCK_VARIANT_ONE in reverse order: the alternation that starts
        // at (2, 0) comes first and the one that starts at (0, 0) comes last.
        val lockVariantTwo = LightShowChoreography("LOCK_VARIANT_TWO", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 0),
                LightShowStep(0, 1),
                LightShowStep(2, 2),
                LightShowStep(0, 3)
            )
            it.addSequence(
                LightShowStep(1, 0),
                LightShowStep(1, 1),
                LightShowStep(1, 2),
                LightShowStep(1, 3)
            )
            it.addSequence(
                LightShowStep(0, 0),
                LightShowStep(2, 1),
                LightShowStep(0, 2),
                LightShowStep(2, 3)
            )
        }

        // Eight groups that light all 12 pads once. The first four are single pads in column 1
        // with y falling from 3 to 0. The last four pair columns 0 and 2 on one row each, with y
        // going from 0 to 3.
        val lobster = LightShowChoreography("LOBSTER_VARIANT_ONE", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            // From here, each group lights both outer pads of row y together; the middle pad of
            // that row was already lit in the first half.
            it.addSequence(
                LightShowStep(0, 0),
                LightShowStep(2, 0),
            )

            it.addSequence(
                LightShowStep(0, 1),
                LightShowStep(2, 1),
            )

            it.addSequence(
                LightShowStep(0, 2),
                LightShowStep(2, 2),
            )

            it.addSequence(
                LightShowStep(0, 3),
                LightShowStep(2, 3),
            )
        }

        // One pad per group, alternating between column 0 and column 1 while y falls through 3, 2,
        // 1, 0. Only these 4 of the 12 pads light in this show.
        val zigzagBottomLeft = LightShowChoreography("ZIG_ZAG_DOWN_LEFT", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )
        }

        // Mirror of ZIG_ZAG_DOWN_LEFT across column 1: column 2 replaces column 0, with the same y
        // order from 3 to 0.
        val zigzagBottomRight = LightShowChoreography("ZIG_ZAG_DOWN_RIGHT", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )
        }

        // Same alternation of columns 0 and 1 as ZIG_ZAG_DOWN_LEFT, but y rises from 0 to 3 and
        // the show starts at x 0 on row 0. It therefore lights (1, 1) and (1, 3) instead of (1, 0)
        // and (1, 2).
        val zigzagTopLeft = LightShowChoreography("ZIG_ZAG_TOP_LEFT", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )
        }

        // Mirror of ZIG_ZAG_TOP_LEFT, with column 2 in place of column 0: (2, 0), (1, 1), (2, 2),
        // (1, 3).
        val zigzagTopRight = LightShowChoreography("ZIG_ZAG_TOP_RIGHT", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )
        }

        // Registers the seven shows built above, all typed COMPLICATED, in the order they were
        // defined.
        choreographyOrder.addChoreography(lockVariantOne)
        choreographyOrder.addChoreography(lockVariantTwo)
        choreographyOrder.addChoreography(lobster)
        choreographyOrder.addChoreography(zigzagBottomLeft)
        choreographyOrder.addChoreography(zigzagBottomRight)
        choreographyOrder.addChoreography(zigzagTopLeft)
        choreographyOrder.addChoreography(zigzagTopRight)

        // The SNAIL shows visit the pads of the 3 by 4 grid one pad per group, spiralling inward;
        // none lights a pad twice, and seven of the twelve miss one pad. The number pair in each
        // name is the starting pad written as x_y, so SNAIL_1_0 starts at (1, 0).
        val snail00 = LightShowChoreography("SNAIL_0_0", LightShowAnimationType.COMPLICATED).also {
            // Lights all 12 pads: column 0 with y rising, row 3 to (2, 3), column 2 with y
            // falling, then column 1 from (1, 0) to (1, 2).
            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )
        }

        // Covers 11 pads and skips (2, 0). After column 0, row 3 and column 2 up to (2, 1), it
        // turns into (1, 1) and ends at (1, 2).
        val snail10 = LightShowChoreography("SNAIL_1_0", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )
        }

        // Mirror of SNAIL_0_0 across column 1, covering all 12 pads: column 2 with y rising, row 3
        // to (0, 3), column 0 with y falling, then column 1 from (1, 0) to (1, 2).
        val snail20 = LightShowChoreography("SNAIL_2_0", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )
        }

        // The same path as SNAIL_0_0 without its first pad, so it covers 11 pads and never lights
        // (0, 0).
        val snail01 = LightShowChoreography("SNAIL_0_1", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )
        }

        // Covers 11 pads and skips (1, 2). From (1, 1) it steps to (1, 0), then goes around the
        // outside through column 0, row 3 and column 2, ending at (2, 0).
        val snail11 = LightShowChoreography("SNAIL_1_1", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )
        }

        // The same path as SNAIL_2_0 without its first pad, so it covers 11 pads and never lights
        // (2, 0).
        val snail21 = LightShowChoreography("SNAIL_2_1", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )
        }

        // The same path as SNAIL_0_3 without its first pad, so it covers 11 pads and never lights
        // (0, 3): column 0 to (0, 0), row 0, column 2 with y rising, then (1, 3), (1, 2), (1, 1).
        val snail02 = LightShowChoreography("SNAIL_0_2", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )
        }

        // Covers all 12 pads: column 1 from (1, 2) to (1, 0), column 2 with y rising, then row 3
        // to (0, 3) and column 0 with y falling to (0, 0).
        val snail12 = LightShowChoreography("SNAIL_1_2", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )
        }

        // Covers 11 pads: this path lights (0, 3) and skips (2, 3).
        val snail22 = LightShowChoreography("SNAIL_2_2", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )
        }

        // Covers all 12 pads: column 0 with y falling to (0, 0), row 0, column 2 with y rising,
        // then column 1 from (1, 3) to (1, 1).
        val snail03 = LightShowChoreography("SNAIL_0_3", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )
        }

        // Covers 11 pads and skips (0, 3). It starts at (1, 3), runs column 2 with y falling, then
        // row 0 and column 0 down to (0, 2), and ends by moving in through (1, 2) to (1, 1).
        val snail13 = LightShowChoreography("SNAIL_1_3", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )
        }

        // Covers all 12 pads. SNAIL_2_2 is exactly this path without its first pad, (2, 3).
        val snail23 = LightShowChoreography("SNAIL_2_3", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(1, 0)
            )

            it.addSequence(
                LightShowStep(0, 0)
            )

            it.addSequence(
                LightShowStep(0, 1)
            )

            it.addSequence(
                LightShowStep(0, 2)
            )

            it.addSequence(
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(1, 2)
            )

            it.addSequence(
                LightShowStep(1, 1)
            )
        }

        // Registers the 12 SNAIL shows. Their starting pads are the 12 pads of the grid, each used
        // once, and in every one of them each step moves to a pad that shares an edge with the
        // previous pad.
        choreographyOrder.addChoreography(snail00)
        choreographyOrder.addChoreography(snail10)
        choreographyOrder.addChoreography(snail20)
        choreographyOrder.addChoreography(snail01)
        choreographyOrder.addChoreography(snail11)
        choreographyOrder.addChoreography(snail21)
        choreographyOrder.addChoreography(snail02)
        choreographyOrder.addChoreography(snail12)
        choreographyOrder.addChoreography(snail22)
        choreographyOrder.addChoreography(snail03)
        choreographyOrder.addChoreography(snail13)
        choreographyOrder.addChoreography(snail23)

        // Three groups, one per column, with x going 0, 1, 2. Each group holds the 4 pads of its
        // column, so every pad lights once.
        val linesLeftToRight = LightShowChoreography("LINE_FROM_LEFT_TO_RIGHT", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 0),
                LightShowStep(0, 1),
                LightShowStep(0, 2),
                LightShowStep(0, 3)
            )

            it.addSequence(
                LightShowStep(1, 0),
                LightShowStep(1, 1),
                LightShowStep(1, 2),
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(2, 0),
                LightShowStep(2, 1),
                LightShowStep(2, 2),
                LightShowStep(2, 3)
            )
        }

        // The same column groups as LINE_FROM_LEFT_TO_RIGHT in reverse order, with x going 2, 1,
        // 0.
        val linesRightToLeft = LightShowChoreography("LINE_FROM_RIGHT_TO_LEFT", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(2, 0),
                LightShowStep(2, 1),
                LightShowStep(2, 2),
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(1, 0),
                LightShowStep(1, 1),
                LightShowStep(1, 2),
                LightShowStep(1, 3)
            )

            it.addSequence(
                LightShowStep(0, 0),
                LightShowStep(0, 1),
                LightShowStep(0, 2),
                LightShowStep(0, 3)
            )
        }

        // Four groups, one per row, with y going from 0 to 3. Each group holds the 3 pads of its
        // row.
        val linesTopToBottom = LightShowChoreography("LINE_FROM_TOP_TO_BOTTOM", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 0),
                LightShowStep(1, 0),
                LightShowStep(2, 0)
            )

            it.addSequence(
                LightShowStep(0, 1),
                LightShowStep(1, 1),
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(0, 2),
                LightShowStep(1, 2),
                LightShowStep(2, 2)
            )
            it.addSequence(
                LightShowStep(0, 3),
                LightShowStep(1, 3),
                LightShowStep(2, 3)
            )
        }

        // The same row groups as LINE_FROM_TOP_TO_BOTTOM, with y going from 3 down to 0.
        val linesBottomToTop = LightShowChoreography("LINE_FROM_BOTTOM_TO_TOP", LightShowAnimationType.COMPLICATED).also {
            it.addSequence(
                LightShowStep(0, 3),
                LightShowStep(1, 3),
                LightShowStep(2, 3)
            )

            it.addSequence(
                LightShowStep(0, 2),
                LightShowStep(1, 2),
                LightShowStep(2, 2)
            )

            it.addSequence(
                LightShowStep(0, 1),
                LightShowStep(1, 1),
                LightShowStep(2, 1)
            )

            it.addSequence(
                LightShowStep(0, 0),
                LightShowStep(1, 0),
                LightShowStep(2, 0)
            )
        }

        // Registers the four line shows, which are also all typed COMPLICATED.
        choreographyOrder.addChoreography(linesLeftToRight)
        choreographyOrder.addChoreography(linesRightToLeft)
        choreographyOrder.addChoreography(linesTopToBottom)
        choreographyOrder.addChoreography(linesBottomToTop)

        // The remaining six shows list no steps of their own. Each pairs a name with a neighbour
        // class and is typed SIMPLE, and the planner receives its padPositions along with every
        // one of them.
        choreographyOrder.addAnimation(
            ComputedLightShow("FULL_CROSS", CrossNeighbors(), LightShowAnimationType.SIMPLE),
            choreographyOrder.padPositions
        )

        choreographyOrder.addAnimation(
            ComputedLightShow("FULL_X", DiagonalNeighbors(), LightShowAnimationType.SIMPLE),
            choreographyOrder.padPositions
        )

        choreographyOrder.addAnimation(
            ComputedLightShow("CROSS", AxisNeighbors(), LightShowAnimationType.SIMPLE),
            choreographyOrder.padPositions
        )

        choreographyOrder.addAnimation(
            ComputedLightShow("X", AxisOnlyNeighbors(), LightShowAnimationType.SIMPLE),
            choreographyOrder.padPositions
        )

        choreographyOrder.addAnimation(
            ComputedLightShow("X_AND_CROSS", AlternateAxisNeighbors(), LightShowAnimationType.SIMPLE),
            choreographyOrder.padPositions
        )

        choreographyOrder.addAnimation(
            ComputedLightShow("CROSS_AND_X", AxisPairNeighbors(), LightShowAnimationType.SIMPLE),
            choreographyOrder.padPositions
        )

        // Runs after every registration. animationsByPad is indexed by animation type, then x,
        // then y, and each innermost list must hold at least one show. The outer index is read as
        // a LightShowAnimationType ordinal, so the planner's table has to follow that enum's
        // declaration order.
        choreographyOrder.animationsByPad.forEachIndexed { animationTypeIndex, choreographiesByPad ->
            choreographiesByPad.forEachIndexed { x, choreographiesByPadY ->
                choreographiesByPadY.forEachIndexed { y, choreographies ->
                    if (choreographies.isEmpty()) {
                        // Throwing from init makes construction of the store itself fail, naming
                        // the type and pad, so an empty per-pad list is caught as soon as the
                        // store is created.
                        throw IllegalStateException("Empty lightshow array of type ${LightShowAnimationType.values()[animationTypeIndex]} for pad: $x, $y")
                    }

                    // Debug log of how many shows each pad has for each type; it is reached only
                    // for non-empty lists.
                    Timber.d("ALEX_LIGHTSHOW -> ${LightShowAnimationType.values()[animationTypeIndex]} -> x: $x, y: $y -> animations: ${choreographies.size}")
                }
            }
        }
    }
}
