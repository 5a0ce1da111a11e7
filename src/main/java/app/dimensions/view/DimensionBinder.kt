package app.dimensions.view

import android.view.View

/**
 * The two views a progress block is stacked against (see unnamed.ProgressConstraintsLambda): the view
 * under [viewAbove] fills down from it, the view above [viewBelow] ends on its top.
 */
class DimensionBinder(@JvmField val viewAbove: View, @JvmField val viewBelow: View)
