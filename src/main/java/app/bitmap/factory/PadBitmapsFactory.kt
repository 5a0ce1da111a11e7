/*
 * Base for pad bitmap factories: it gives subclasses one shared CenteredRect path builder and a
 * cache key made from style and size.
 */
package app.bitmap.factory

import app.dimensions.pad.PadItem as PadStyle

/**
 * Bitmap factory with cache.
 */
abstract class PadBitmapsFactory<H> : BitmapCachedFactory<PadStyle, H>() {
    val pathBuilder: CenteredRect

    init {
        pathBuilder = CenteredRect()
    }

    /**
     * Example: key "k" at 100x50 gives "k-100-50". Density is not part of the key.
     */
    override fun cacheKey(style: PadStyle, width: Int, height: Int): String {
        return style.key + "-" + width + "-" + height
    }
}
