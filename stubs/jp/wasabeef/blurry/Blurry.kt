/*
 * Stand-in for Blurry's 3.x API (jp.wasabeef:blurry), which the song control calls: the served 4.0.1
 * has no async listener and 3.x is not served. It draws the target view group into a bitmap, blurs
 * it with glide-transformations' FastBlur (served) and lays it over the group; delete removes it.
 */
package jp.wasabeef.blurry

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import jp.wasabeef.glide.transformations.internal.FastBlur

class Blurry private constructor() {

    companion object {
        private const val TAG = "blurry-overlay"

        @JvmStatic
        fun with(context: Context?) = Composer(context)

        /** Removes the blurred overlay that onto added to [target]. */
        @JvmStatic
        fun delete(target: ViewGroup?) {
            target?.findViewWithTag<View>(TAG)?.let { target.removeView(it) }
        }
    }

    class Composer(private val context: Context?) {
        private var radius = 25
        private var sampling = 1
        private var duration = 0
        private var async = false
        private var listener: ImageComposer.ImageComposerListener? = null

        fun radius(radius: Int) = apply { this.radius = radius }

        fun sampling(sampling: Int) = apply { this.sampling = sampling }

        /** Blurs off the main thread; [listener] gets the drawable once it is laid over. */
        fun async(listener: ImageComposer.ImageComposerListener?) = apply {
            async = true
            this.listener = listener
        }

        /** Fades the overlay in over [duration] milliseconds. */
        fun animate(duration: Int) = apply { this.duration = duration }

        fun onto(target: ViewGroup?) {
            if (target == null || target.width == 0 || target.height == 0) return
            val bitmap = Bitmap.createBitmap(
                maxOf(1, target.width / sampling), maxOf(1, target.height / sampling), Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                scale(1f / sampling, 1f / sampling)
                target.draw(this)
            }
            if (async) {
                Thread { FastBlur.blur(bitmap, radius, true).let { target.post { show(target, it) } } }.start()
            } else {
                show(target, FastBlur.blur(bitmap, radius, true))
            }
        }

        private fun show(target: ViewGroup, blurred: Bitmap) {
            val drawable = BitmapDrawable((context ?: target.context).resources, blurred)
            val overlay = View(target.context).apply {
                tag = TAG
                background = drawable
                alpha = if (duration > 0) 0f else 1f
            }
            target.addView(overlay, ViewGroup.LayoutParams(target.width, target.height))
            if (duration > 0) overlay.animate().alpha(1f).setDuration(duration.toLong()).start()
            listener?.onImageReady(drawable)
        }
    }

    class ImageComposer {
        interface ImageComposerListener {
            fun onImageReady(drawable: BitmapDrawable)
        }
    }
}
