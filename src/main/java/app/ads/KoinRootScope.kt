package app.ads

import org.koin.core.Koin
import org.koin.core.scope.Scope

/**
 * Koin 2.1 keeps the root scope in its scope registry.
 */
val Koin.rootScope: Scope
    get() = _scopeRegistry.rootScope
