package com.lanlanex.groovepads.fragment.xy

import app.controller.FxChannelRoutingController

/** Sends the FX channel routing to the engine. */
fun FxChannelRoutingController.setRouting(routing: Int) {
    // The value is passed on as given, with no range check here.
    this.routing = routing
}
