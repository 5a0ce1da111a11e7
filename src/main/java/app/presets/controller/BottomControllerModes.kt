package app.presets.controller

import com.lanlanex.groovepads.activity.presets.controller.BottomController

/** The top filter mode handed to the bottom controller, which shows or hides its buttons for it. */
fun BottomController.setTopMode(topMode: PresetFilterMode) = topMode(topMode)
