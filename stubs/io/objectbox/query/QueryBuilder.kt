// Stand-in for ObjectBox's io.objectbox.query.QueryBuilder (ObjectBox's native engine is not served here):
// collects conditions on stored property values and an order, and builds a Query over the box's rows.
package io.objectbox.query

import io.objectbox.Box
import io.objectbox.Property

class QueryBuilder<T> internal constructor(private val box: Box<T>) {
    private val conditions = ArrayList<(Map<Int, Any?>) -> Boolean>()
    private val orders = ArrayList<Property<T>>()

    fun equal(property: Property<T>, value: Long): QueryBuilder<T> {
        conditions.add { row -> (row[property.id] as? Number)?.toLong() == value }
        return this
    }

    fun `in`(property: Property<T>, values: LongArray): QueryBuilder<T> {
        conditions.add { row -> (row[property.id] as? Number)?.toLong()?.let { it in values } == true }
        return this
    }

    fun order(property: Property<T>): QueryBuilder<T> {
        orders.add(property)
        return this
    }

    fun build(): Query<T> = Query(box, conditions.toList(), orders.toList())
}
