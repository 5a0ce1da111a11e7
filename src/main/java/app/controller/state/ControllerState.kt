/*
 * Common base for controller snapshots; applyState receives it and casts it to the concrete
 * subtype.
 */
package app.controller.state

abstract class ControllerState
