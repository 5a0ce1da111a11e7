package com.lanlanex.groovepads.presets

/**
 * The presets list file could not be parsed; the cause is the parser's exception.
 */
class PresetListLoadException(cause: Throwable) : Exception(cause)
