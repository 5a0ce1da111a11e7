// Stand-in for ObjectBox's io.objectbox.ModelBuilder (ObjectBox's native engine is not served here): records
// the entities and properties it is given and builds them into a plain text model, one line per entity and
// per property, that the in-memory store reads its entity names from.
package io.objectbox

class ModelBuilder {
    private val lines = ArrayList<String>()
    private var lastEntity = "0:0"
    private var lastIndex = "0:0"
    private var lastRelation = "0:0"

    fun lastEntityId(id: Int, uid: Long): ModelBuilder {
        lastEntity = "$id:$uid"
        return this
    }

    fun lastIndexId(id: Int, uid: Long): ModelBuilder {
        lastIndex = "$id:$uid"
        return this
    }

    fun lastRelationId(id: Int, uid: Long): ModelBuilder {
        lastRelation = "$id:$uid"
        return this
    }

    fun entity(name: String): EntityBuilder = EntityBuilder(name)

    /**
     * The library's ModelBuilder builds a FlatBuffers model. This stub builds UTF-8 text instead:
     * one header line, then a line per entity followed by its property lines. The in-memory
     * BoxStore reads only the entity names back from it.
     */
    fun build(): ByteArray =
        (listOf("model lastEntity=$lastEntity lastIndex=$lastIndex lastRelation=$lastRelation") + lines)
            .joinToString("\n").toByteArray(Charsets.UTF_8)

    inner class EntityBuilder internal constructor(private val name: String) {
        private var id = "0:0"
        private var lastPropertyId = "0:0"
        private var flags = 0
        private val properties = ArrayList<PropertyBuilder>()

        fun id(id: Int, uid: Long): EntityBuilder {
            this.id = "$id:$uid"
            return this
        }

        fun lastPropertyId(id: Int, uid: Long): EntityBuilder {
            lastPropertyId = "$id:$uid"
            return this
        }

        fun flags(flags: Int): EntityBuilder {
            this.flags = flags
            return this
        }

        fun property(name: String, targetEntityName: String?, virtualTarget: String?, type: Int): PropertyBuilder =
            PropertyBuilder(name, targetEntityName, virtualTarget, type).also { properties.add(it) }

        fun entityDone(): ModelBuilder {
            lines.add("entity $name id=$id lastProperty=$lastPropertyId flags=$flags")
            properties.forEach { lines.add("  $it") }
            return this@ModelBuilder
        }
    }

    class PropertyBuilder internal constructor(
        private val name: String,
        private val targetEntityName: String?,
        private val virtualTarget: String?,
        private val type: Int
    ) {
        private var id = "0:0"
        private var indexId = "0:0"
        private var flags = 0

        fun id(id: Int, uid: Long): PropertyBuilder {
            this.id = "$id:$uid"
            return this
        }

        fun indexId(id: Int, uid: Long): PropertyBuilder {
            indexId = "$id:$uid"
            return this
        }

        fun flags(flags: Int): PropertyBuilder {
            this.flags = flags
            return this
        }

        override fun toString(): String =
            "property $name id=$id type=$type flags=$flags index=$indexId target=${targetEntityName ?: "-"}" +
                " virtual=${virtualTarget ?: "-"}"
    }

    companion object {
        /** The entity names of a model this builder built. */
        internal fun entityNames(model: ByteArray): Set<String> =
            String(model, Charsets.UTF_8).lineSequence()
                .filter { it.startsWith("entity ") }
                .map { it.split(' ')[1] }
                .toSet()
    }
}
