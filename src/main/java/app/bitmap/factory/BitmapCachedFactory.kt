package app.bitmap.factory

import org.koin.core.inject

/**
 * [BitmapCache] under the hook names its factories use: [createBitmaps] draws, [checkAndMarkIfDirty]
 * runs on every request and [markValid] after a new entry is cached.
 */
abstract class BitmapCachedFactory<S, H> : BitmapCache<S, H>() {

    abstract fun createBitmaps(style: S, width: Int, height: Int, density: Float): H

    /**
     * The cache's dpi reaches createBitmaps unchanged as density.
     */
    override fun create(style: S, width: Int, height: Int, dpi: Float): H = createBitmaps(style, width, height, dpi)

    /**
     * Empty by default, so a subclass that does not override it adds no work per request.
     */
    open fun checkAndMarkIfDirty(style: S) {}

    override fun onStyleRequested(style: S) = checkAndMarkIfDirty(style)

    open fun markValid(key: String, style: S, width: Int, height: Int) {}

    override fun onBitmapCached(key: String, style: S, width: Int, height: Int) = markValid(key, style, width, height)

    /**
     * inject is lazy: the dependency is looked up on first read, not when the factory is built.
     */
    inline fun <reified T : Any> lazyInject() = inject<T>()
}
