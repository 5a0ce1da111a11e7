package com.lanlanex.groovepads.app.pd

import app.pd.engine.PdListenerRegistry

/** The Pd listeners registered per screen or fragment: app/pd/engine's PdListenerRegistry. */
typealias EventController = PdListenerRegistry
