package app.main.pager

/** A page switch stops the pads still sounding. */
fun app.controller.PadController.onModeSwitch() = stopPlayingAll()
