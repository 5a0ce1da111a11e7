// Stand-in for ObjectBox's io.objectbox.relation.ToMany (ObjectBox's native engine is not served here):
// a backlinked list of targets. It is read lazily from the store (targets whose ToOne holds the source's id);
// additions and removals are written when the source entity is put, by setting the targets' ToOne.
package io.objectbox.relation

import io.objectbox.Cursor

class ToMany<TARGET>(private val entity: Any, private val relationInfo: RelationInfo<*, TARGET>) :
    AbstractMutableList<TARGET>() {

    private var entities: MutableList<TARGET>? = null
    private val added = ArrayList<TARGET>()
    private val removed = ArrayList<TARGET>()

    override val size: Int
        get() = list().size

    override fun get(index: Int): TARGET = list()[index]

    override fun add(index: Int, element: TARGET) {
        list().add(index, element)
        if (!removed.remove(element)) added.add(element)
    }

    override fun removeAt(index: Int): TARGET {
        val element = list().removeAt(index)
        if (!added.remove(element)) removed.add(element)
        return element
    }

    override fun set(index: Int, element: TARGET): TARGET {
        val old = removeAt(index)
        add(index, element)
        return old
    }

    fun internalHasChanges(): Boolean = added.isNotEmpty() || removed.isNotEmpty()

    /** Points each added target's ToOne at the source and each removed one's at nothing, and puts them. */
    fun internalApplyToDb(targetCursor: Cursor<TARGET>) {
        for (target in added) {
            toOneOf(target).target = entity
            targetCursor.putEntity(target)
        }
        for (target in removed) {
            toOneOf(target).target = null
            targetCursor.putEntity(target)
        }
        added.clear()
        removed.clear()
    }

    private fun list(): MutableList<TARGET> = entities ?: load().also { entities = it }

    private fun load(): MutableList<TARGET> {
        val sourceId = sourceIdOf(relationInfo, entity)
        val store = attachedStore(entity)
        if (sourceId == 0L || store == null) return ArrayList()
        val box = store.boxFor(relationInfo.targetInfo.getEntityClass())
        val idProperty = relationInfo.targetIdProperty.id
        val targets = ArrayList<TARGET>()
        for (id in box.rows().filterValues { (it[idProperty] as? Number)?.toLong() == sourceId }.keys.sorted()) {
            box.get(id)?.let { targets.add(it) }
        }
        return targets
    }

    @Suppress("UNCHECKED_CAST")
    private fun toOneOf(target: TARGET): ToOne<Any> {
        val getter = relationInfo.backlinkToOneGetter
            ?: throw UnsupportedOperationException("Only backlinked ToMany relations are stored")
        return getter.getToOne(target) as ToOne<Any>?
            ?: throw IllegalStateException("$target has no ToOne for this relation: the entity must create it")
    }
}
