// Stand-in for ObjectBox's io.objectbox.EntityInfo (ObjectBox's native engine is not served here):
// the metadata an entity's generated *_ class gives the store.
package io.objectbox

import io.objectbox.internal.CursorFactory
import io.objectbox.internal.IdGetter

interface EntityInfo<T> {
    fun getEntityName(): String

    fun getDbName(): String

    fun getEntityClass(): Class<T>

    fun getEntityId(): Int

    fun getAllProperties(): Array<Property<T>>

    fun getIdGetter(): IdGetter<T>

    fun getCursorFactory(): CursorFactory<T>
}
