package app.crash

// Holds a reference to an uncaught exception handler.
internal class ExceptionHandlerHolder: org.jetbrains.anko.AnkoLogger {
    /**
     * Null until a handler is assigned; callers must handle the unset case.
     */
    var uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
}
