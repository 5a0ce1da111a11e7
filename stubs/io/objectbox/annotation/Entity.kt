// Stand-in for ObjectBox's io.objectbox.annotation.Entity (ObjectBox's native engine is not served here):
// marks a class whose instances the in-memory store keeps.
package io.objectbox.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Entity
