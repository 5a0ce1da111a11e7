/*
 * Lists the store types Google and Amazon, plus UNKNOWN.
 */
package app.store

enum class StoreType {
    GOOGLE,
    AMAZON,
    UNKNOWN
}
