/*
 * Closed set of pagination failures as Throwables, so a when over them can be exhaustive;
 * NoResultError alone wraps no cause.
 */
package com.fenritra.drugs.data.repository

sealed class PaginationError: Throwable() {

    class ConnectionError(val throwable: Throwable) : PaginationError()

    class TimeOutError(val throwable: Throwable) : PaginationError()

    class DatabaseError(val throwable: Throwable) : PaginationError()

    class NoResultError: PaginationError()

    class ErrorOther(val throwable: Throwable) : PaginationError()

}
