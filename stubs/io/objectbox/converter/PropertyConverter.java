// Stand-in for ObjectBox's io.objectbox.converter.PropertyConverter (ObjectBox's native engine is not served
// here): maps an entity property to the value the store keeps and back. Java, so that Kotlin implementations
// may declare their parameters nullable or not.
package io.objectbox.converter;

public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
