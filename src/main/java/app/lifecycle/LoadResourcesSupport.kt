package app.lifecycle

import android.app.Application
import android.graphics.drawable.Drawable
import app.bitmap.factory.TimelinePatternBitmapsFactory
import app.controller.PresetsController
import app.core.PresetFileManager
import app.dimensions.pad.PadItem
import org.koin.core.context.KoinContextHandler
import java.io.File

/** The name of the presets list in the presets folder. */
val PresetsController.presetsListName: String
    get() = File(fileManager.presetsJsonPath).name

/**
 * A file of the presets folder by name; the presets list is seeded from the bundled list the
 * first time it is asked for.
 */
fun PresetFileManager.getFile(name: String): File =
    if (name == File(presetsJsonPath).name) {
        // The Application comes from Koin's global context, so Koin must be started before this
        // runs.
        getPresetsJsonFile(KoinContextHandler.get().get<Application>())
    } else {
        // Any other name resolves inside the presets folder; the file need not exist.
        File(presetsDirPath, name)
    }

/** A style's step bitmaps are keyed by the style's colour. */
fun PadItem.getId(): Int = color

fun TimelinePatternBitmapsFactory.setEditDrawable(drawable: Drawable?) {
    editDrawable = drawable
}
