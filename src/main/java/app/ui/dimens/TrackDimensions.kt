/*
 * totalWidth is twice the pad height plus three pad margins. The thumb size is capped at a quarter
 * of that width or 48.dpf(), whichever is smaller.
 */
package app.ui.dimens

import app.dimensions.Dimensions
import kotlin.math.min

class TrackDimensions() {

    val totalWidth = run {
        val size = Dimensions.instance.padSize.height * 2
        val padding = Dimensions.instance.padScene12Margin
        size + padding * 3
    }
    val labelWidth = 80.dpf()
    val groupHeight = 68.dpf()

    val iconPadding = 20.dpf()
    val thumbMaxSize = min(totalWidth / 4 , 48.dpf())
    val thumbRatio = 0.5f
    val thumbPadding = 16.dpf()
}
