// Stand-in for ObjectBox's io.objectbox.annotation.Id (ObjectBox's native engine is not served here):
// marks the entity's long id property.
package io.objectbox.annotation

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Id
