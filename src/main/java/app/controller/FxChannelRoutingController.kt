/*
 * Keeps one XYEffect for each effect unit and tracks two positions in that list: the selected
 * effect and the effect that is held and routed. applyState casts the incoming state to
 * XYEffectsState and copies its indices. When the hold is on, it sends the saved X and Y to the
 * routed unit's parameters, stores them on that effect, and writes the unit's routing number to
 * the property bound to "fx-channel-routing". createState reads X and Y back from the routed
 * effect, so routingIndex must always point inside effects.
 */
package app.controller

import app.controller.state.ControllerState
import app.pd.engine.PdController
import com.lanlanex.groovepads.app.controller.state.XYEffectsState
import com.lanlanex.groovepads.domain.XYEffect
import app.dimensions.EffectUnits
import org.jetbrains.anko.AnkoLogger
import app.pd.PdStateController
import app.pd.property.PureDataDelegate
import app.pd.property.PureDataIntProperty
import app.pd.send.SendFloat

class FxChannelRoutingController(pdController: PdController) : PdStateController<XYEffect, ControllerState>(pdController), AnkoLogger {

	var effects: MutableList<XYEffect>
	var selectedIndex: Int = 0
	var enabled: Boolean = false
	var routingIndex: Int = 0
	private val routingParam: PureDataDelegate<Int> = PureDataIntProperty("fx-channel-routing", 0).also { bind(it) }
	val paramSetter = SendFloat()
	var routing: Int by routingParam

	init {
		effects = mutableListOf()
		EffectUnits.instance.effectUnits.forEach {
			effects.add(XYEffect(unit = it))
		}
	}

	override fun applyState(state: ControllerState) {
		// Any other ControllerState subtype makes this cast throw ClassCastException.
		val savedState = state as XYEffectsState
		selectedIndex = savedState.currentXYEffectIndex
		enabled = savedState.holdXyEffect
		routingIndex = savedState.holdXYEffectIndex
		if (enabled) {
			val x  = savedState.xValue
			val y  = savedState.yValue
			val routedEffect = routedEffect()
			paramSetter.sendFloat(routedEffect.unit.xParam, x)
			paramSetter.sendFloat(routedEffect.unit.yParam, y)
			// X/Y are stored on the routed effect they were sent to, which createState saves.
			routedEffect.xValue = savedState.xValue
			routedEffect.yValue = savedState.yValue
			// The routing property is only written while the hold is on, so a disabled saved state
			// leaves the previous routing value in place.
			routing = routedEffect().unit.routing
		}
	}

	/**
	 * The first field is always 0, and X and Y come from the routed effect rather than the
	 * selected one.
	 */
	override fun createState(): ControllerState =
		XYEffectsState(0, selectedIndex, enabled, routingIndex, routedEffect().xValue, routedEffect().yValue)

	override fun resetEffects() {
		effects = mutableListOf()
		EffectUnits.instance.effectUnits.forEach {
			effects.add(XYEffect(unit = it))
		}
		// setEnabled(false) leaves routingIndex untouched, which is why the next lines reset it
		// explicitly.
		setEnabled(false)
		routing = 0
		routingIndex = 0
		selectedIndex = 0
	}

	/**
	 * Throws IndexOutOfBoundsException if selectedIndex is outside effects, for example when there
	 * are no effect units.
	 */
	fun selectedEffect(): XYEffect {
		return effects[selectedIndex]
	}

	fun routedEffect(): XYEffect {
		return effects[routingIndex]
	}

	/**
	 * Without this rename the function would clash with the JVM setter generated for the enabled
	 * property, which has the same setEnabled(boolean) signature.
	 */
	@JvmName("enableRouting")
	fun setEnabled(enabled: Boolean) {
		// Enabling snapshots the selection, so selectedIndex 3 gives routingIndex 3. Later
		// selection changes do not move the routing until it is enabled again.
		if (enabled) routingIndex = selectedIndex
		this.enabled = enabled
	}
}
