package com.lanlanex.groovepads.framework.pd.type

/**
 * The message gives the actual and the expected array size.
 */
class IncorrectPdFloatArraySizeException(message: String) : RuntimeException(message)
