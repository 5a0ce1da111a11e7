// Stand-in for ObjectBox's io.objectbox.internal.IdGetter (ObjectBox's native engine is not served here):
// reads an entity's id.
package io.objectbox.internal

interface IdGetter<T> {
    fun getId(entity: T): Long
}
