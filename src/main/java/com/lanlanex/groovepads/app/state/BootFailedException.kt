package com.lanlanex.groovepads.app.state

/** Thrown by a boot step or the boot listener when the app could not be loaded. */
class BootFailedException(message: String) : RuntimeException(message)
