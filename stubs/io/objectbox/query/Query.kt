// Stand-in for ObjectBox's io.objectbox.query.Query (ObjectBox's native engine is not served here):
// runs its conditions over the box's stored rows each time it is asked, in id order unless ordered.
package io.objectbox.query

import io.objectbox.Box
import io.objectbox.Property

class Query<T> internal constructor(
    private val box: Box<T>,
    private val conditions: List<(Map<Int, Any?>) -> Boolean>,
    private val orders: List<Property<T>>
) {
    fun find(): List<T> = matches().mapNotNull { box.get(it) }

    fun find(offset: Long, limit: Long): List<T> =
        matches().drop(offset.toInt()).take(limit.toInt()).mapNotNull { box.get(it) }

    fun findFirst(): T? = matches().firstOrNull()?.let { box.get(it) }

    /** Ids of the matching rows, ordered by the order properties, then by id. */
    private fun matches(): List<Long> = box.rows().entries
        .filter { (_, row) -> conditions.all { it(row) } }
        .sortedWith { a, b ->
            orders.asSequence().map { compare(a.value[it.id], b.value[it.id]) }.firstOrNull { it != 0 }
                ?: a.key.compareTo(b.key)
        }
        .map { it.key }

    private fun compare(a: Any?, b: Any?): Int = when {
        a is Number && b is Number ->
            if (a is Float || a is Double || b is Float || b is Double) a.toDouble().compareTo(b.toDouble())
            else a.toLong().compareTo(b.toLong())
        a is String && b is String -> a.compareTo(b)
        else -> (a != null).compareTo(b != null)
    }
}
