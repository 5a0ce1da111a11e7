package com.lanlanex.groovepads.app.manager

import app.core.PadsConfigHolder

/** Holds the UI state (view mode). */
typealias UIStateManager = PadsConfigHolder
