package app.context

/**
 * Keeps the cause so that the underlying failure stays in the stack trace.
 */
class ThreadContextException(message: String, cause: Throwable) : RuntimeException(message, cause)
