/*
 * Holds one mutable process-wide Boolean switch, which is false until something sets it.
 */
package app.analytics

object AnalyticsState {
    var enabled: Boolean = false
}
