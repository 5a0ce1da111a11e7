// Stand-in for Anko's ConstraintSetBuilder and ViewConstraintBuilder (org.jetbrains.anko:anko-constraint-layout
// 0.10.8, not served here), on androidx ConstraintSet 1.1.3: `view { connect(SIDE to SIDE of target margin m) }`
// and the chain styles the project sets.
package org.jetbrains.anko.constraint.layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

class ConstraintSetBuilder : ConstraintSet() {

    enum class Side(val id: Int) {
        LEFT(ConstraintSet.LEFT),
        RIGHT(ConstraintSet.RIGHT),
        TOP(ConstraintSet.TOP),
        BOTTOM(ConstraintSet.BOTTOM),
        BASELINE(ConstraintSet.BASELINE),
        START(ConstraintSet.START),
        END(ConstraintSet.END)
    }

    /** One side of one view (PARENT_ID for the layout itself). */
    class ViewSide(val viewId: Int, val side: Side) {
        override fun toString() = "ViewSide($viewId, $side)"
    }

    /** A side of a view tied to a side of a target, with or without a margin. */
    sealed class Connection(val from: ViewSide, val to: ViewSide) {
        class BasicConnection(from: ViewSide, to: ViewSide) : Connection(from, to)
        class MarginConnection(from: ViewSide, to: ViewSide, val margin: Int) : Connection(from, to)
    }

    /** Runs init with the view of this id as the one being constrained. */
    operator fun Int.invoke(init: ViewConstraintBuilder.() -> Unit) {
        ViewConstraintBuilder(this, this@ConstraintSetBuilder).init()
    }

    operator fun View.invoke(init: ViewConstraintBuilder.() -> Unit) = id.invoke(init)

    infix fun Connection.BasicConnection.margin(value: Int): Connection.MarginConnection =
        Connection.MarginConnection(from, to, value)

    fun connect(vararg connections: Connection) {
        for (connection in connections) {
            val from = connection.from
            val to = connection.to
            when (connection) {
                is Connection.MarginConnection ->
                    connect(from.viewId, from.side.id, to.viewId, to.side.id, connection.margin)
                is Connection.BasicConnection ->
                    connect(from.viewId, from.side.id, to.viewId, to.side.id)
            }
        }
    }
}

/** Constraints of one view inside a ConstraintSetBuilder block. */
class ViewConstraintBuilder(val viewId: Int, private val constraintSetBuilder: ConstraintSetBuilder) {

    /** (this view's side to the target's side) of the target view id. */
    infix fun Pair<ConstraintSetBuilder.Side, ConstraintSetBuilder.Side>.of(targetViewId: Int): ConstraintSetBuilder.Connection.BasicConnection =
        ConstraintSetBuilder.Connection.BasicConnection(
            ConstraintSetBuilder.ViewSide(viewId, first),
            ConstraintSetBuilder.ViewSide(targetViewId, second)
        )

    infix fun Pair<ConstraintSetBuilder.Side, ConstraintSetBuilder.Side>.of(targetView: View): ConstraintSetBuilder.Connection.BasicConnection =
        this of targetView.id

    /** This view's side to the same side of the target view id. */
    infix fun ConstraintSetBuilder.Side.of(targetViewId: Int): ConstraintSetBuilder.Connection.BasicConnection =
        this to this of targetViewId

    /** One of ConstraintSet's CHAIN_SPREAD, CHAIN_SPREAD_INSIDE, CHAIN_PACKED; read back as last set here. */
    var horizontalChainStyle: Int = ConstraintSet.CHAIN_SPREAD
        set(value) {
            field = value
            constraintSetBuilder.setHorizontalChainStyle(viewId, value)
        }

    var verticalChainStyle: Int = ConstraintSet.CHAIN_SPREAD
        set(value) {
            field = value
            constraintSetBuilder.setVerticalChainStyle(viewId, value)
        }
}
