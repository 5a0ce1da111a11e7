package com.lanlanex.groovepads.app.manager

import app.core.ActivityStateChecker

/** Decides whether the Pd engine must be reloaded on resume. */
typealias LoadingManager = ActivityStateChecker
