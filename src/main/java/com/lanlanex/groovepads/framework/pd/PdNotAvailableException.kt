package com.lanlanex.groovepads.framework.pd

/**
 * The message tells whether the patch is open and whether the Pd service is running.
 */
class PdNotAvailableException(statusInfo: String) : RuntimeException(statusInfo)
