/*
 * Maps each pad play mode to the float that is sent. MANUAL and SEQUENCE both send 0.
 */
package app.controller.pads

enum class PureDataPadMode(val float: Float) {
	MANUAL(0f),
	SEQUENCE(0f),
	SEQUENCE_TRIGGERED(1f),
	SONG(2f)
}
