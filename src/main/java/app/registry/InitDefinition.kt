/*
 * Acts as a Koin definition that builds the PdController from the application, a dependency
 * resolved by type from the scope, and the raw init resource. The definition parameters are
 * ignored.
 */
package app.registry

import app.pd.engine.PdController
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.app.GrooveApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class InitDefinition(private val application: GrooveApplication) :
    Function2<Scope, DefinitionParameters, PdController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PdController {
        return PdController(application, scope.get(), R.raw.init)
    }
}
