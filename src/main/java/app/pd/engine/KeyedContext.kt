/*
 * Contract for objects that supply a string key identifying them.
 */
package app.pd.engine

interface KeyedContext {
	fun getKey(): String
}
