package com.lanlanex.groovepads.common.util

/**
 * Thrown by validation builds when a dimension breaks a layout rule.
 */
class ValidationException(message: String) : RuntimeException(message)
