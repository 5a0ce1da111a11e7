/*
 * Caches a preview bitmap for each pattern style, drawn by ComposerPatternDrawer. A cached preview
 * is invalidated when the SequenceController reports a new update time for that style.
 * checkAndMarkIfDirty compares the stored time with the current one, and markValid records the
 * time once a bitmap is accepted.
 */
package app.bitmap.factory

import android.graphics.Bitmap
import app.controller.SequenceController
import app.drawing.ComposerPatternDrawer
import org.koin.core.context.KoinContextHandler
import org.jetbrains.anko.debug

object TimelinePreviewPatternFactory: BitmapCachedFactory<Int, Bitmap>() {
    /**
     * Evaluated when the object is first touched, so Koin must already be started by then.
     */
    private val scope = KoinContextHandler.get()._scopeRegistry.rootScope
    /**
     * Lazy, so the controller is resolved only on first use.
     */
    private val sequenceControllerDelegate = lazy { scope.get<SequenceController>(SequenceController::class, null, null) }
    private val sequenceController get() = sequenceControllerDelegate.value

    private val lastUpdateTime = HashMap<Int, Long>()


    override fun checkAndMarkIfDirty(style: Int) {
        val lastTime = lastUpdateTime[style]
        val now = sequenceController.getPatternUpdateTime(style, -1)

        // A style with no recorded time counts as dirty, so its first preview is always built.
        if (lastTime == null || lastTime != now) {
            markDirty(style)
            debug("GP_BITMAP -> TimelinePreviewPatternFactory -> $style -> check -> markDirty!!!")

        } else {
            debug("GP_BITMAP -> TimelinePreviewPatternFactory -> $style -> check -> isValid!!!")
        }

    }

    override fun createBitmaps(style: Int, width: Int, height: Int, density: Float): Bitmap {
        debug("GP_BITMAP -> TimelinePreviewPatternFactory -> $style -> ${width} : $height")
        return ComposerPatternDrawer.draw(style, width, height)
    }

    override fun markValid(key: String, style: Int, width: Int, height: Int) {
        // Storing the current time makes later checks pass until the controller reports a change.
        lastUpdateTime[style] = sequenceController.getPatternUpdateTime(style, -1)
    }
}
