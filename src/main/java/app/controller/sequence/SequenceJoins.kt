package app.controller.sequence

import app.pd.floatarray.PdFloatArray

/**
 * The values kept of what was last written, under the getter name the pattern editor calls.
 */
fun PdFloatArray.getValues() = values
