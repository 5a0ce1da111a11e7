package com.lanlanex.groovepads.app.manager

import app.core.PlayServicesChecker

/** Checks Google Play services on the screens. */
typealias GooglePlayServiceManager = PlayServicesChecker
