package app.pads.lightshow

/** Column of the pad grid, the step's x. */
val LightShowStep.column: Int get() = x

/** Row of the pad grid, the step's y. */
val LightShowStep.row: Int get() = y
