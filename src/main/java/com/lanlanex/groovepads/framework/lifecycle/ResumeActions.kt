package com.lanlanex.groovepads.framework.lifecycle

import app.lifecycle2.CallbackQueue

/** The after-resume callbacks of a screen: one queue, app/lifecycle2's CallbackQueue. */
typealias ResumeActions = CallbackQueue
