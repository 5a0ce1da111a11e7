/*
 * Produces sequencer pattern preview bitmaps, keyed by a pair of ints, on top of
 * BitmapCachedFactory's cache. It records the controller's pattern update time for each key when
 * the key is marked valid. A later check marks the key dirty if no time has been recorded or if
 * the pattern's time has changed.
 */
package app.bitmap.factory

import android.graphics.Bitmap
import app.controller.SequenceController
import app.drawing.SequencerPatternDrawer

object SequencerPreviewPatternFactory : BitmapCachedFactory<Pair<Int, Int>, Bitmap>() {

    val sequenceController: SequenceController by lazyInject()
    /**
     * Holds the update time last seen for each key. It is only written in markValid.
     */
    val lastUpdateTime = hashMapOf<Pair<Int, Int>, Long>()

    override fun checkAndMarkIfDirty(style: Pair<Int, Int>) {
        val lastUpdate = lastUpdateTime[style]
        val currentPatternUpdateTime = sequenceController.getPatternUpdateTime(style.first, style.second)

        if (lastUpdate == null || lastUpdate != currentPatternUpdateTime) markDirty(style)
    }

    override fun createBitmaps(style: Pair<Int, Int>, width: Int, height: Int, density: Float): Bitmap {
        return SequencerPatternDrawer.draw(style, width, height)
    }

    override fun markValid(key: String, style: Pair<Int, Int>, width: Int, height: Int) {
        lastUpdateTime[style] = sequenceController.getPatternUpdateTime(style.first, style.second)
    }
}
