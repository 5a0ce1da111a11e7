package app.sequencer.view

import android.view.View

/**
 * The two views a sequencer header block is laid out against (see unnamed.HeaderConstraintsLambda):
 * [`val$a`] above the fitted view, [`val$b`] below it.
 */
class LayoutBinder(@JvmField val `val$a`: View, @JvmField val `val$b`: View)
