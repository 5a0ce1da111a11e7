package app.ui.main.common.widgets

import android.view.View

/**
 * Three views stacked top to bottom (see unnamed.SimpleConstraintsLambda): each band is laid out
 * between its neighbours.
 */
class DimensionsBinder(@JvmField val first: View, @JvmField val second: View, @JvmField val third: View)
