// Stand-in for ObjectBox's io.objectbox.internal.ToOneGetter (ObjectBox's native engine is not served here):
// reads an entity's ToOne relation field.
package io.objectbox.internal

import io.objectbox.relation.ToOne

interface ToOneGetter<SOURCE> {
    fun getToOne(entity: SOURCE): ToOne<*>?
}
