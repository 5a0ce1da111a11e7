// Stand-in for Anko's custom-view builder (org.jetbrains.anko:anko-commons 0.10.8, not served here):
// ankoView(factory, theme, init) creates a view with the manager's context, runs init, then adds it.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.addBuiltView
import org.jetbrains.anko.managerContext

inline fun <T : View> ViewManager.ankoView(factory: (Context) -> T, theme: Int, init: T.() -> Unit): T {
    val base = managerContext
    val context = if (theme == 0) base else ContextThemeWrapper(base, theme)
    val view = factory(context)
    view.init()
    addBuiltView(view)
    return view
}
