package app.crash

// Holds a reference to an uncaught exception handler.
internal class ExceptionHandlerHolder: e1.c.a.f {
    /**
     * Null until a handler is assigned; callers must handle the unset case.
     */
    var uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
}
