package app.ui.pads

import com.lanlanex.groovepads.fragment.pads.PadsFragment
import org.jetbrains.anko.AnkoContext

/**
 * The pads screen's UI context, whose owner holds the action bar's four chained buttons (see
 * unnamed.PadsConstraintsBuilder).
 */
class PadsObserver(@JvmField val holder: AnkoContext<PadsFragment>)
