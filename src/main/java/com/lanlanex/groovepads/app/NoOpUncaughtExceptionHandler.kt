/*
 * Uncaught exception handler that ignores the thread and throwable it receives.
 */
package com.lanlanex.groovepads.app

object NoOpUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) { }
}
