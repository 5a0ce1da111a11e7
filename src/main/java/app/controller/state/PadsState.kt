/*
 * Pads snapshot whose no-argument constructor gives an empty pad list.
 */
package app.controller.state

import com.lanlanex.groovepads.domain.Pad

data class PadsState(val pads: List<Pad>) : ControllerState() {

	constructor() : this(emptyList())
}
