/*
 * Pairs a service name with its Pd state for the service registry.
 */
package app.service.registry

import app.pd.PdMarker

data class RegisterEntry(val serviceName: String, val pureDataState: PdMarker)
