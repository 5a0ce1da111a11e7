// Stand-in for ObjectBox's io.objectbox.BoxStoreBuilder (ObjectBox's native engine is not served here):
// collects the model, the entity infos and where the store lives, then opens the in-memory BoxStore.
package io.objectbox

import java.io.File

class BoxStoreBuilder(internal val model: ByteArray) {
    internal val entityInfos = ArrayList<EntityInfo<*>>()
    internal var context: Any? = null
        private set
    private var baseDirectory: File? = null

    fun entity(entityInfo: EntityInfo<*>): BoxStoreBuilder {
        entityInfos.add(entityInfo)
        return this
    }

    fun androidContext(context: Any?): BoxStoreBuilder {
        this.context = context
        return this
    }

    fun baseDirectory(baseDirectory: File): BoxStoreBuilder {
        this.baseDirectory = baseDirectory
        return this
    }

    fun build(): BoxStore = BoxStore(this)

    /** The store's directory: the default name under the base directory (or the working one). */
    internal fun directory(): File = baseDirectory?.let { File(it, DEFAULT_NAME) } ?: File(DEFAULT_NAME)

    companion object {
        const val DEFAULT_NAME = "objectbox"
    }
}
