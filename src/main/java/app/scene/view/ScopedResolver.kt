/*
 * Lets code get the FX channel routing controller on demand from a Koin scope, using a qualifier
 * and parameters fixed at construction.
 */
package app.scene.view

import app.controller.FxChannelRoutingController
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopedResolver : () -> FxChannelRoutingController {
    val scope: org.koin.core.scope.Scope;
    val qualifier: org.koin.core.qualifier.Qualifier;
    val parameters: org.koin.core.parameter.ParametersDefinition;

    constructor(scope: org.koin.core.scope.Scope, qualifier: org.koin.core.qualifier.Qualifier, parameters: org.koin.core.parameter.ParametersDefinition) {
        this.scope = scope
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * Each call asks the scope again, so whether a shared controller or a new one comes back
     * depends on how the scope defines it.
     */
    override fun invoke(): FxChannelRoutingController {
        return scope.get(FxChannelRoutingController::class, qualifier, parameters)
    }
}
