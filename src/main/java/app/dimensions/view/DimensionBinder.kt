package app.dimensions.view

import android.view.View

/**
 * The two views a progress block is stacked against (see unnamed.ProgressConstraintsLambda): the view
 * above [`val$a`] fills down from it, the view above [`val$b`] ends on its top.
 */
class DimensionBinder(@JvmField val `val$a`: View, @JvmField val `val$b`: View)
