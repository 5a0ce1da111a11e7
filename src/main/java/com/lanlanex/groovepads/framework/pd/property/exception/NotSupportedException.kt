/*
 * Unchecked exception whose message is the given operation string.
 */
package com.lanlanex.groovepads.framework.pd.property.exception

class NotSupportedException(operation: String) : RuntimeException(operation)
