package app.pd.state

import app.pd.PdMarker
import app.pd.property.PureDataGenericProperty
import app.service.registry.ServiceRegistry
import org.jetbrains.anko.AnkoLogger

open class PureDataStates(val name: String) : AnkoLogger {

    val states = mutableListOf<PdMarker>()

    fun addState(pureDataState: PdMarker) {
        // The state is registered under this group's name before it is added to states.
        ServiceRegistry.instance.register(name, pureDataState)
        states += pureDataState
        // states are expected to be PureDataGenericProperty instances; anything else fails here
        pureDataState as PureDataGenericProperty<*>
    }
}
