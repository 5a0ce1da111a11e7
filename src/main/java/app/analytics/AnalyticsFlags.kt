/*
 * Holds one mutable global switch, exposed to Java as a plain static field.
 */
package app.analytics

import org.jetbrains.anko.AnkoLogger

object AnalyticsFlags : AnkoLogger {

    @JvmField
    var enabled: Boolean = false
}
