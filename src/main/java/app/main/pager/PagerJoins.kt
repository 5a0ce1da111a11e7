package app.main.pager

import app.lifecycle.UIState
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.app.manager.UIStateManager

// The tab listeners reach the activity's saved view mode under these names.

val MainActivity.uiStateManager2: UIStateManager get() = uiStateManager

val UIStateManager.uiState: UIState get() = pads

/** A page switch stops the pads still sounding. */
fun app.controller.PadController.onModeSwitch() = stopPlayingAll()
