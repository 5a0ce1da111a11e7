package app.ui.main

import android.view.View
import com.lanlanex.groovepads.activity.main.MainActivity
import org.jetbrains.anko.AnkoContext

/**
 * What the main screen's pager and bar are laid out against (see unnamed.MainConstraintsBuilder):
 * the screen's UI context, whose owner gives the bar's id, and the mode pager the bar hangs under.
 */
class MainViewObserver(@JvmField val ankoContext: AnkoContext<MainActivity>, @JvmField val modePager: View)
