// Stand-in for ObjectBox's io.objectbox.BoxStore (ObjectBox's native engine is not served here): an in-memory
// store. Each registered entity gets a table of rows (property id -> stored value, as the generated cursors
// collect them) and of the instances put under each id; boxes read, query and remove through it. Nothing is
// written to disk.
package io.objectbox

import java.io.File
import java.util.TreeMap

class BoxStore internal constructor(builder: BoxStoreBuilder) {
    val directory: File? = builder.directory()

    private val infos = LinkedHashMap<Class<*>, EntityInfo<*>>()
    private val tables = HashMap<Class<*>, Table>()
    private val boxes = HashMap<Class<*>, Box<*>>()

    var isClosed = false
        private set

    init {
        val modelEntities = ModelBuilder.entityNames(builder.model)
        for (info in builder.entityInfos) {
            require(info.getDbName() in modelEntities) { "Entity ${info.getDbName()} is not in the model" }
            infos[info.getEntityClass()] = info
            tables[info.getEntityClass()] = Table(info)
        }
    }

    @Synchronized
    fun <T> boxFor(entityClass: Class<T>): Box<T> {
        checkOpen()
        @Suppress("UNCHECKED_CAST")
        return boxes.getOrPut(entityClass) { Box(this, info(entityClass)) } as Box<T>
    }

    @Synchronized
    fun close() {
        isClosed = true
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> info(entityClass: Class<T>): EntityInfo<T> =
        infos[entityClass] as EntityInfo<T>? ?: throw IllegalArgumentException("$entityClass is not a registered entity")

    internal fun table(info: EntityInfo<*>): Table = tables.getValue(info.getEntityClass())

    internal fun <T> cursorFor(entityClass: Class<T>, tx: Transaction): Cursor<T> =
        info(entityClass).getCursorFactory().createCursor(tx, Cursor.newHandle(), this)

    /** Runs a write with a fresh cursor of the entity, closing it afterwards. */
    @Synchronized
    internal fun <T, R> write(entityClass: Class<T>, block: (Cursor<T>) -> R): R {
        checkOpen()
        val cursor = cursorFor(entityClass, Transaction(this))
        try {
            return block(cursor)
        } finally {
            cursor.close()
        }
    }

    private fun checkOpen() = check(!isClosed) { "Store is closed" }

    /** One entity's stored rows and instances, by id. */
    internal class Table(info: EntityInfo<*>) {
        private val idPropertyId = info.getAllProperties().first { it.isId }.id
        private var lastId = 0L
        val rows = TreeMap<Long, Map<Int, Any?>>()
        val objects = HashMap<Long, Any>()

        fun store(key: Long, row: MutableMap<Int, Any?>): Long {
            val id = if (key == 0L) ++lastId else key.also { if (it > lastId) lastId = it }
            row[idPropertyId] = id
            rows[id] = row
            return id
        }

        fun remove(id: Long): Boolean {
            objects.remove(id)
            return rows.remove(id) != null
        }

        fun clear() {
            rows.clear()
            objects.clear()
        }
    }
}
