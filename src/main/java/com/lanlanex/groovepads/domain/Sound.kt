package com.lanlanex.groovepads.domain

import app.dimensions.pad.PadItem
import app.dimensions.pad.StyleRegistry
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * Persisted by ObjectBox, so each stored field maps to a database property and renaming one
 * changes the stored schema.
 */
@Entity
class Sound {

    @Id
    var id: Long = 0L

    /**
     * The preset this sound belongs to; its cursor stores the target id as presetId. Transient, so
     * Gson leaves the relation (and the store behind it) alone.
     */
    @JvmField
    @Transient
    var preset: ToOne<Preset> = ToOne(this, Sound_.preset)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    var gpID: Long = -1
        set(value) {
            field = value
        }

    var sample = ""

    /**
     * A value of -1 marks the sound as unplaced.
     */
    var index12 =  - 1

    var index24 = -1


    var styleName = ""

    var type = ""

    var mode: PadMode = PadMode.ONE_SHOT

    var group: Int = 0

    // Falls back to the default style when the name is not registered
    fun style(): PadItem = (StyleRegistry.styleMap[styleName] ?: StyleRegistry.defaultStyle)

    override fun toString(): String {
        // The preset relation is printed under the label "duration".
        return StringBuilder("Sound(")
                .append("id=").append(id)
                .append(", gpID=").append(gpID)
                .append(", sample='").append(sample).append('\'')
                .append(", index12=").append(index12)
                .append(", index24=").append(index24)
                .append(", styleName='").append(styleName).append('\'')
                .append(", type='").append(type).append('\'')
                .append(", mode=").append(mode)
                .append(", group=").append(group)
                .append(", duration=").append(preset)
                .append(')')
                .toString()
    }

}
