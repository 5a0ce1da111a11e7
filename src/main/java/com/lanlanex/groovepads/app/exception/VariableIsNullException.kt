package com.lanlanex.groovepads.app.exception

/**
 * A variable that should hold a value was found null; the message names it.
 */
class VariableIsNullException(msg: String) : RuntimeException(msg)
