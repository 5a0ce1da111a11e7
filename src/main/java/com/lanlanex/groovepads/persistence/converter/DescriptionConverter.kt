/*
 * Stores a Description property as JSON text made by the parser from ParserFactory, and rebuilds a
 * Description from that text when the entity is read.
 */
package com.lanlanex.groovepads.persistence.converter

import app.json.ParserFactory
import com.lanlanex.groovepads.domain.Description
import io.objectbox.converter.PropertyConverter

class DescriptionConverter : PropertyConverter<Description, String> {

    override fun convertToDatabaseValue(entityProperty: Description?): String =
        ParserFactory.parser().toJson(entityProperty)

    override fun convertToEntityProperty(databaseValue: String?): Description =
        ParserFactory.parser().fromJson(databaseValue, Description::class.java)

}
