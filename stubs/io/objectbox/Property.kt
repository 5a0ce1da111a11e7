// Stand-in for ObjectBox's io.objectbox.Property (ObjectBox's native engine is not served here):
// one stored property of an entity; `id` is the key its value is kept and queried under.
package io.objectbox

import io.objectbox.converter.PropertyConverter

/**
 * Unlike the library's Property, this stub has no query condition methods such as equal(). It only
 * carries the property's metadata.
 */
class Property<ENTITY>(
    @JvmField val entity: EntityInfo<ENTITY>,
    @JvmField val ordinal: Int,
    @JvmField val id: Int,
    @JvmField val type: Class<*>,
    @JvmField val name: String,
    @JvmField val isId: Boolean,
    @JvmField val isVirtual: Boolean,
    @JvmField val dbName: String?,
    @JvmField val converterClass: Class<out PropertyConverter<*, *>>?,
    @JvmField val customType: Class<*>?
) {
    constructor(entity: EntityInfo<ENTITY>, ordinal: Int, id: Int, type: Class<*>, name: String) :
        this(entity, ordinal, id, type, name, false, false, name, null, null)

    constructor(entity: EntityInfo<ENTITY>, ordinal: Int, id: Int, type: Class<*>, name: String, isVirtual: Boolean) :
        this(entity, ordinal, id, type, name, false, isVirtual, name, null, null)

    constructor(entity: EntityInfo<ENTITY>, ordinal: Int, id: Int, type: Class<*>, name: String, isId: Boolean, dbName: String?) :
        this(entity, ordinal, id, type, name, isId, false, dbName, null, null)

    constructor(
        entity: EntityInfo<ENTITY>, ordinal: Int, id: Int, type: Class<*>, name: String, isId: Boolean, dbName: String?,
        converterClass: Class<out PropertyConverter<*, *>>?, customType: Class<*>?
    ) : this(entity, ordinal, id, type, name, isId, false, dbName, converterClass, customType)

    override fun toString(): String = "Property \"$name\" (id $id)"
}
