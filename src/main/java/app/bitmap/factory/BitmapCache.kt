/*
 * Caches objects of type H that a subclass builds in create, one per key made from style, width
 * and height. getOrCreate calls onStyleRequested on every request, returns the stored object on a
 * hit, and on a miss creates, stores and then reports the new entry through onBitmapCached.
 * markDirty drops every entry whose key contains the style's text, so the next request rebuilds
 * it.
 */
package app.bitmap.factory

import app.util.log
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import java.util.HashMap

abstract class BitmapCache<in S, H> : KoinComponent, AnkoLogger {

    /*
     * Instance
     */

    private val bitmapCache = HashMap<String, H>()
    var dirty = false

    /*
     * Methods
     */

    open fun cacheKey(style: S, width: Int, height: Int) = "$style-$width-$height"

    fun markDirty(style: S) {
        "GP_BITMAP -> ${this::class.java} -> markDirty -> style: $style".log()
        bitmapCache.keys.filter { it.contains("$style") }.forEach { bitmapCache.remove(it) }
    }

    protected abstract fun create(style: S, width: Int, height: Int, dpi: Float): H

    fun getOrCreate(style: S, width: Int, height: Int, density: Float): H {
        val key = cacheKey(style, width, height)
        onStyleRequested(style)
        // Density is not part of the key, so a hit returns the object made with the density of the
        // first request.
        return when (key in bitmapCache) {
            true -> {
                "GP_BITMAP -> ${this::class.java} -> FROM CACHE -> $style -> $width : $height".log()
                bitmapCache[key]!!
            }
            false -> create(style, width, height, density).also {
                bitmapCache[key] = it
                onBitmapCached(key, style, width, height)
            }
        }
    }

    open fun onBitmapCached(key: String, style: S, width: Int, height: Int) {}

    open fun onStyleRequested(style: S) {}

}
