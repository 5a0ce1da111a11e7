// Stand-in for ObjectBox's io.objectbox.Cursor (ObjectBox's native engine is not served here).
// An entity's generated cursor writes it with the static collect* calls: each passes pairs of property id and
// value (id 0 = slot unused), flag 1 opens a row, flag 2 completes it, and the completing call returns the id
// given to the row (a new one when the key is 0). Rows go into the store's in-memory table of the entity.
package io.objectbox

import io.objectbox.relation.ToMany
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

abstract class Cursor<T> protected constructor(
    @JvmField protected val tx: Transaction,
    @JvmField protected val cursor: Long,
    internal val entityInfo: EntityInfo<T>,
    @JvmField protected val boxStoreForEntities: BoxStore
) : Closeable {

    private var row: MutableMap<Int, Any?>? = null

    internal val store: BoxStore
        get() = boxStoreForEntities

    init {
        open[cursor] = this
    }

    abstract fun getId(entity: T): Long

    abstract fun put(entity: T): Long

    /** Puts the entity through the generated put() and keeps the instance under the id it got. */
    internal fun putEntity(entity: T): Long {
        val id = put(entity)
        // The stub keeps the very instance that was put, so reads hand it back. ObjectBox instead
        // builds new objects from the stored data on every read.
        boxStoreForEntities.table(entityInfo).objects[id] = entity as Any
        return id
    }

    protected fun <TARGET> getRelationTargetCursor(targetClass: Class<TARGET>): Cursor<TARGET> =
        boxStoreForEntities.cursorFor(targetClass, tx)

    /** Writes the pending changes of a ToMany once its owner has an id. */
    protected fun <TARGET> checkApplyToManyToDb(orderedList: List<TARGET>?, targetClass: Class<TARGET>) {
        if (orderedList is ToMany<TARGET> && orderedList.internalHasChanges()) {
            val targetCursor = getRelationTargetCursor(targetClass)
            try {
                orderedList.internalApplyToDb(targetCursor)
            } finally {
                targetCursor.close()
            }
        }
    }

    /**
     * This only drops the handle from the open map, unlike the library's Cursor, which releases
     * its native cursor. Later collect calls on this handle throw IllegalStateException here.
     */
    override fun close() {
        open.remove(cursor)
    }

    private fun collect(keyIfComplete: Long, flags: Int, values: Array<out Any?>): Long {
        val pending = if (flags and PUT_FLAG_FIRST != 0) HashMap<Int, Any?>().also { row = it }
        else row ?: throw IllegalStateException("collect without a first call on cursor $cursor")
        for (i in values.indices step 2) {
            val propertyId = values[i] as Int
            if (propertyId != 0) pending[propertyId] = values[i + 1]
        }
        if (flags and PUT_FLAG_COMPLETE == 0) return 0
        row = null
        // The completed row goes only into the store's in-memory table, at once. Nothing is
        // written to disk, and no commit of the transaction is needed, unlike ObjectBox, whose
        // native collect calls write into the database.
        return boxStoreForEntities.table(entityInfo).store(keyIfComplete, pending)
    }

    companion object {
        private const val PUT_FLAG_FIRST = 1
        private const val PUT_FLAG_COMPLETE = 2

        private val open = ConcurrentHashMap<Long, Cursor<*>>()
        private val lastHandle = AtomicLong()

        internal fun newHandle(): Long = lastHandle.incrementAndGet()

        private fun collect(cursor: Long, keyIfComplete: Long, flags: Int, vararg values: Any?): Long {
            val target = open[cursor] ?: throw IllegalStateException("Cursor $cursor is closed")
            return target.collect(keyIfComplete, flags, values)
        }

        @JvmStatic
        fun collect313311(
            cursor: Long, keyIfComplete: Long, flags: Int,
            idStr1: Int, valueStr1: String?, idStr2: Int, valueStr2: String?, idStr3: Int, valueStr3: String?,
            idBytes1: Int, valueBytes1: ByteArray?,
            idLong1: Int, valueLong1: Long, idLong2: Int, valueLong2: Long, idLong3: Int, valueLong3: Long,
            idInt1: Int, valueInt1: Int, idInt2: Int, valueInt2: Int, idInt3: Int, valueInt3: Int,
            idFloat1: Int, valueFloat1: Float, idDouble1: Int, valueDouble1: Double
        ): Long = collect(
            cursor, keyIfComplete, flags,
            idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBytes1, valueBytes1,
            idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
            idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1
        )

        @JvmStatic
        fun collect400000(
            cursor: Long, keyIfComplete: Long, flags: Int,
            idStr1: Int, valueStr1: String?, idStr2: Int, valueStr2: String?,
            idStr3: Int, valueStr3: String?, idStr4: Int, valueStr4: String?
        ): Long = collect(
            cursor, keyIfComplete, flags,
            idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4
        )

        @JvmStatic
        fun collect430000(
            cursor: Long, keyIfComplete: Long, flags: Int,
            idStr1: Int, valueStr1: String?, idStr2: Int, valueStr2: String?,
            idStr3: Int, valueStr3: String?, idStr4: Int, valueStr4: String?,
            idBytes1: Int, valueBytes1: ByteArray?, idBytes2: Int, valueBytes2: ByteArray?,
            idBytes3: Int, valueBytes3: ByteArray?
        ): Long = collect(
            cursor, keyIfComplete, flags,
            idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4,
            idBytes1, valueBytes1, idBytes2, valueBytes2, idBytes3, valueBytes3
        )

        @JvmStatic
        fun collect004000(
            cursor: Long, keyIfComplete: Long, flags: Int,
            idLong1: Int, valueLong1: Long, idLong2: Int, valueLong2: Long,
            idLong3: Int, valueLong3: Long, idLong4: Int, valueLong4: Long
        ): Long = collect(
            cursor, keyIfComplete, flags,
            idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idLong4, valueLong4
        )

        @JvmStatic
        fun collect002033(
            cursor: Long, keyIfComplete: Long, flags: Int,
            idLong1: Int, valueLong1: Long, idLong2: Int, valueLong2: Long,
            idFloat1: Int, valueFloat1: Float, idFloat2: Int, valueFloat2: Float, idFloat3: Int, valueFloat3: Float,
            idDouble1: Int, valueDouble1: Double, idDouble2: Int, valueDouble2: Double, idDouble3: Int, valueDouble3: Double
        ): Long = collect(
            cursor, keyIfComplete, flags,
            idLong1, valueLong1, idLong2, valueLong2, idFloat1, valueFloat1, idFloat2, valueFloat2,
            idFloat3, valueFloat3, idDouble1, valueDouble1, idDouble2, valueDouble2, idDouble3, valueDouble3
        )
    }
}
