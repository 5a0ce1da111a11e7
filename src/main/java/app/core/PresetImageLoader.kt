/*
 * Builds a Glide request for a preset's image, preferring the bundled image.webp in the preset
 * folder and otherwise loading the bucket URL joined with preset.image, with a placeholder while
 * it loads. Nothing is displayed until the caller hands the returned builder to a target.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import app.cloud.CloudStorageConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.domain.Preset

class PresetImageLoader(
    private val fileManager: PresetFileManager,
    private val cloudStorage: CloudStorageConfig
) : org.jetbrains.anko.AnkoLogger {
    fun loadPresetImage(context: Context, preset: Preset): RequestBuilder<Drawable> {
        val imageBundled = fileManager.getPresetImageFile(preset)
        return if (imageBundled.exists()) {
            Glide.with(context).asDrawable().load(imageBundled)
        } else {
            Glide.with(context).asDrawable()
                .load(cloudStorage.getBucketUrl() + preset.image)
                .placeholder(R.drawable.preset_place_holder)
        }
    }
}
