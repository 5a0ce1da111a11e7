package com.lanlanex.groovepads.persistence.converter

import com.lanlanex.groovepads.domain.PadMode
import io.objectbox.converter.PropertyConverter

/**
 * Stores a PadMode under its name.
 */
class PadModeConverter : PropertyConverter<PadMode, String> {

    override fun convertToDatabaseValue(entityProperty: PadMode?): String? = entityProperty?.name

    override fun convertToEntityProperty(databaseValue: String?): PadMode? =
        databaseValue?.let { PadMode.valueOf(it) }
}
