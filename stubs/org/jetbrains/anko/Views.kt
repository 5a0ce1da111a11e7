// Stand-in for Anko's view DSL (org.jetbrains.anko:anko-sdk25 0.10.8, not served here): the builders the
// project calls. A view built in a ViewManager (a ViewGroup or an AnkoContext) is added to it after its init.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.ViewFlipper
import org.jetbrains.anko.custom.ankoView

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    /** Gives the view LinearLayout params of this size, then runs init on them. */
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ _LinearLayout(it) }, 0, init)

inline fun ViewManager.frameLayout(init: FrameLayout.() -> Unit): FrameLayout =
    ankoView({ FrameLayout(it) }, 0, init)

inline fun ViewManager.viewFlipper(init: ViewFlipper.() -> Unit): ViewFlipper =
    ankoView({ ViewFlipper(it) }, 0, init)

inline fun ViewManager.space(init: Space.() -> Unit): Space =
    ankoView({ Space(it) }, 0, init)

/** The context views built in this manager are created with. */
@PublishedApi
internal val ViewManager.managerContext: Context
    get() = when (this) {
        is ViewGroup -> context
        is AnkoContext<*> -> ctx
        else -> throw IllegalArgumentException("$this is neither a ViewGroup nor an AnkoContext")
    }

/** Adds a freshly built view to this manager, as a child of a ViewGroup or as an AnkoContext's root. */
@PublishedApi
internal fun ViewManager.addBuiltView(view: View) {
    when (this) {
        is ViewGroup -> addView(view)
        else -> addView(view, null)
    }
}
