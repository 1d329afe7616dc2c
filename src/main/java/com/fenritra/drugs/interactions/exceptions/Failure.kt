/*
 * A closed set of failure kinds, each wrapping the throwable that caused it, so a when over
 * Failure can cover every subclass without an else branch.
 */
package com.fenritra.drugs.interactions.exceptions

/**
 * The base Throwable gets no message or cause, so the original error is reachable only through the
 * throwable property.
 */
sealed class Failure(open val throwable: Throwable) : Throwable() {

    class NetworkError(override val throwable: Throwable) : Failure(throwable)
    class UnauthorisedException(override val throwable: Throwable) : Failure(throwable)
    class UnknownError(override val throwable: Throwable) : Failure(throwable)
    class ServerError(override val throwable: Throwable) : Failure(throwable)
    class NotModified(override val throwable: Throwable) : Failure(throwable)
    class NotFoundError(override val throwable: Throwable) : Failure(throwable)
    class TimeoutError(override val throwable: Throwable) : Failure(throwable)
}
