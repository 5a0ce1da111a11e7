package app.pd.engine

import kotlin.random.Random
import kotlin.reflect.KProperty

/**
 * The class name is read once at construction, so a getter whose result changes later has no
 * effect on the key.
 */
class ClassNameKeyedContext(classNameGetter: () -> String) : KeyedContext {

	// A random suffix keeps keys of instances of the same class apart
	private val tag: String = "${classNameGetter()}-${Random.nextInt()}"

	/**
	 * Lets the key be read as a delegated property; every property gets the same tag.
	 */
	fun getValue(property: KProperty<*>): String {
		return tag
	}

	/**
	 * Lets the key be read through `by`.
	 */
	operator fun getValue(thisRef: Any?, property: KProperty<*>): String = tag

	override fun getKey(): String = tag
}
