package com.lanlanex.groovepads.ui.component.common

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

/** Anko builders for the app's own buttons and bars, in the style of the library's view builders. */
inline fun ViewManager.imageButton(buildMode: ImageButton.ButtonMode, init: ImageButton.() -> Unit = {}): ImageButton =
    ankoView({ ImageButton(it, buildMode) }, theme = 0, init = init)

inline fun ViewManager.barLayout(init: BarLayout.() -> Unit): BarLayout =
    ankoView({ BarLayout(it) }, theme = 0, init = init)
