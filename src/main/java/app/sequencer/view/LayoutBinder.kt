package app.sequencer.view

import android.view.View

/**
 * The two views a sequencer header block is laid out against (see unnamed.HeaderConstraintsLambda):
 * [topView] above the fitted view, [bottomView] below it.
 */
class LayoutBinder(@JvmField val topView: View, @JvmField val bottomView: View)
