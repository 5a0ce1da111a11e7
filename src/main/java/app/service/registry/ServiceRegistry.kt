/*
 * Process-wide set of service entries; a repeated name and state pair is stored once.
 */
package app.service.registry

import app.pd.PdMarker

object ServiceRegistry {

    val instance get() = this

    val entries = mutableSetOf<RegisterEntry>()

    fun register(serviceName: String, pureDataState: PdMarker) {
        entries.add(RegisterEntry(serviceName, pureDataState))
    }
}
