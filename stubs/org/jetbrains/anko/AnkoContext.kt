// Stand-in for Anko's AnkoContext/AnkoComponent (org.jetbrains.anko:anko-commons 0.10.8, not served here):
// a component builds its view inside a context that knows its owner and takes the first view added as its root.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    /** The root view: the one view added to this context. */
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException("AnkoContext holds a single root view")
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException("AnkoContext holds a single root view")
    }

    companion object {
        /**
         * Never sets the content view here; Anko's create takes that as a third argument, false by
         * default.
         */
        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContextImpl(ctx, owner, false)
    }
}

open class AnkoContextImpl<T>(
    override val ctx: Context,
    override val owner: T,
    private val setContentView: Boolean
) : AnkoContext<T> {

    private var root: View? = null

    override val view: View
        get() = root ?: throw IllegalStateException("No view has been added to this AnkoContext")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        check(root == null) { "AnkoContext already has its root view" }
        root = view
        if (params != null) view.layoutParams = params
        if (setContentView) {
            val activity = ctx as? Activity ?: throw IllegalStateException("setContentView needs an Activity, not $ctx")
            activity.setContentView(view)
        }
    }
}

/** Builds the component's view for the activity and makes it the activity's content view. */
fun <T : Activity> AnkoComponent<T>.setContentView(activity: T): View =
    createView(AnkoContextImpl(activity, activity, true))
