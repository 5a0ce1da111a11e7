// Stand-in for Anko's ConstraintLayout DSL (org.jetbrains.anko:anko-constraint-layout 0.10.8, not served
// here; it is built on android.support.constraint), written on androidx ConstraintLayout/ConstraintSet 1.1.3:
// the builders, lparams, matchConstraint and applyConstraintSet the project calls.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    /**
     * Gives the view ConstraintLayout params of this size and runs init on them. The params are
     * validated afterwards, so guideline fields set in init take effect.
     */
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: ConstraintLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = ConstraintLayout.LayoutParams(width, height).apply {
            init()
            validate()
        }
        return this
    }
}

inline fun ViewManager.constraintLayout(init: _ConstraintLayout.() -> Unit): ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, 0, init)

inline fun ViewManager.guideline(init: Guideline.() -> Unit): Guideline =
    ankoView({ Guideline(it) }, 0, init)

/** Size 0: the view takes its size from its constraints. */
val ConstraintLayout.matchConstraint: Int
    get() = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

/**
 * Takes the layout's current constraints (every child needs an id), lets init change them and
 * applies the result back to the layout.
 */
fun ConstraintLayout.applyConstraintSet(init: ConstraintSetBuilder.() -> Unit): ConstraintSetBuilder {
    val builder = ConstraintSetBuilder()
    builder.clone(this)
    builder.init()
    builder.applyTo(this)
    return builder
}
