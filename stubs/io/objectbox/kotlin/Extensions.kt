// Stand-in for ObjectBox's Kotlin extensions (io.objectbox.kotlin; ObjectBox's native engine is not served
// here): builds a query with the conditions set in the block.
package io.objectbox.kotlin

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

inline fun <T> Box<T>.query(block: QueryBuilder<T>.() -> Unit): Query<T> {
    val builder = query()
    block(builder)
    return builder.build()
}
