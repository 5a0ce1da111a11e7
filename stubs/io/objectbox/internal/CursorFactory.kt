// Stand-in for ObjectBox's io.objectbox.internal.CursorFactory (ObjectBox's native engine is not served here):
// makes the entity's generated cursor for a transaction.
package io.objectbox.internal

import io.objectbox.BoxStore
import io.objectbox.Cursor
import io.objectbox.Transaction

interface CursorFactory<T> {
    fun createCursor(tx: Transaction, cursorHandle: Long, boxStore: BoxStore): Cursor<T>
}
