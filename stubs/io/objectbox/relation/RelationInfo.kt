// Stand-in for ObjectBox's io.objectbox.relation.RelationInfo (ObjectBox's native engine is not served here):
// how a ToOne or a backlinked ToMany of an entity is stored.
package io.objectbox.relation

import io.objectbox.EntityInfo
import io.objectbox.Property
import io.objectbox.internal.ToManyGetter
import io.objectbox.internal.ToOneGetter

class RelationInfo<SOURCE, TARGET> private constructor(
    @JvmField val sourceInfo: EntityInfo<SOURCE>,
    @JvmField val targetInfo: EntityInfo<TARGET>,
    /** ToOne: the source's property holding the target id; ToMany: the target's property holding the source id. */
    @JvmField val targetIdProperty: Property<*>,
    @JvmField val toOneGetter: ToOneGetter<SOURCE>?,
    @JvmField val toManyGetter: ToManyGetter<SOURCE>?,
    @JvmField val backlinkToOneGetter: ToOneGetter<TARGET>?
) {
    /** A ToOne of the source, stored in [targetIdProperty]. */
    constructor(
        sourceInfo: EntityInfo<SOURCE>, targetInfo: EntityInfo<TARGET>,
        targetIdProperty: Property<SOURCE>, toOneGetter: ToOneGetter<SOURCE>
    ) : this(sourceInfo, targetInfo, targetIdProperty, toOneGetter, null, null)

    /** A ToMany of the source, the backlink of the targets' ToOne stored in their [targetIdProperty]. */
    constructor(
        sourceInfo: EntityInfo<SOURCE>, targetInfo: EntityInfo<TARGET>, toManyGetter: ToManyGetter<SOURCE>,
        targetIdProperty: Property<TARGET>, backlinkToOneGetter: ToOneGetter<TARGET>
    ) : this(sourceInfo, targetInfo, targetIdProperty, null, toManyGetter, backlinkToOneGetter)
}
