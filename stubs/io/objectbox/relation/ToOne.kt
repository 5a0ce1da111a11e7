// Stand-in for ObjectBox's io.objectbox.relation.ToOne (ObjectBox's native engine is not served here):
// holds the target entity or its id; a target known only by id is read from the store the source entity is
// attached to (its __boxStore field, set by the entity's cursor on put).
package io.objectbox.relation

import io.objectbox.BoxStore
import io.objectbox.Cursor
import io.objectbox.internal.IdGetter

class ToOne<TARGET>(private val entity: Any, private val relationInfo: RelationInfo<*, TARGET>) {
    private var boxStore: BoxStore? = null
    private var resolvedTarget: TARGET? = null

    var targetId: Long = 0
        get() = resolvedTarget?.let { idOf(it) } ?: field
        set(value) {
            field = value
            if (resolvedTarget?.let { idOf(it) } != value) resolvedTarget = null
        }

    var target: TARGET?
        get() {
            if (resolvedTarget == null && targetId != 0L) {
                val store = boxStore ?: attachedStore(entity)
                resolvedTarget = store?.boxFor(relationInfo.targetInfo.getEntityClass())?.get(targetId)
            }
            return resolvedTarget
        }
        set(value) {
            resolvedTarget = value
            targetId = value?.let { idOf(it) } ?: 0
        }

    /** True when the target is set but not stored yet, so the source's put must put it first. */
    fun internalRequiresPutTarget(): Boolean = resolvedTarget?.let { idOf(it) == 0L } ?: false

    fun internalPutTarget(targetCursor: Cursor<TARGET>) {
        val target = resolvedTarget ?: return
        boxStore = targetCursor.store
        targetId = targetCursor.putEntity(target)
    }

    private fun idOf(target: TARGET): Long = relationInfo.targetInfo.getIdGetter().getId(target)

    override fun toString(): String = "ToOne(targetId=$targetId)"
}

/** The store an entity was put into: its __boxStore field, which the entity's cursor sets. */
internal fun attachedStore(entity: Any): BoxStore? {
    var type: Class<*>? = entity.javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField("__boxStore")
            field.isAccessible = true
            return field.get(entity) as BoxStore?
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    return null
}

/** The id of a relation's source entity. */
@Suppress("UNCHECKED_CAST")
internal fun sourceIdOf(relationInfo: RelationInfo<*, *>, entity: Any): Long =
    (relationInfo.sourceInfo.getIdGetter() as IdGetter<Any>).getId(entity)
