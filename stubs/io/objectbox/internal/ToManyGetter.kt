// Stand-in for ObjectBox's io.objectbox.internal.ToManyGetter (ObjectBox's native engine is not served here):
// reads an entity's ToMany relation field.
package io.objectbox.internal

interface ToManyGetter<SOURCE> {
    fun getToMany(entity: SOURCE): List<*>?
}
