// Stand-in for ObjectBox's io.objectbox.Box (ObjectBox's native engine is not served here): puts go through the
// entity's generated cursor into the store's in-memory table; reads hand back the instances that were put.
package io.objectbox

import io.objectbox.query.QueryBuilder

class Box<T> internal constructor(internal val store: BoxStore, internal val entityInfo: EntityInfo<T>) {
    private val entityClass = entityInfo.getEntityClass()

    fun put(entity: T): Long = store.write(entityClass) { it.putEntity(entity) }

    fun put(entities: Collection<T>) {
        store.write(entityClass) { cursor -> entities.forEach { cursor.putEntity(it) } }
    }

    fun get(id: Long): T? = synchronized(store) { entity(store.table(entityInfo).objects[id]) }

    /** Every stored entity, by id (getAll() on the JVM). */
    val all: List<T>
        get() = synchronized(store) {
            val table = store.table(entityInfo)
            table.rows.keys.mapNotNull { entity(table.objects[it]) }
        }

    fun count(): Long = synchronized(store) { store.table(entityInfo).rows.size.toLong() }

    fun remove(id: Long): Boolean = synchronized(store) { store.table(entityInfo).remove(id) }

    fun removeAll() {
        synchronized(store) { store.table(entityInfo).clear() }
    }

    fun query(): QueryBuilder<T> = QueryBuilder(this)

    /** Stored rows (property id -> value) by id, for queries. */
    internal fun rows(): Map<Long, Map<Int, Any?>> = synchronized(store) { HashMap(store.table(entityInfo).rows) }

    @Suppress("UNCHECKED_CAST")
    internal fun entity(instance: Any?): T? = instance as T?
}
