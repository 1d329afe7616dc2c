/*
 * Turns Retrofit calls into Either results by mapping thrown exceptions and non-2xx status codes
 * to Failure subtypes. The handle functions run the suspend call, catch connectivity, timeout and
 * any other Exception, and pass a returned response to the matching parse extension, which
 * inspects the status code. The full variant pairs headers with the body in this package's own
 * Response type and returns 304 as a Right with a null body. The plain variant returns only the
 * body and reports 304 as a NotModified failure.
 */
package com.fenritra.drugs.extensions

import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor
import com.fenritra.drugs.extensions.Either.Left
import com.fenritra.drugs.extensions.Either.Right
import com.fenritra.drugs.interactions.exceptions.Failure
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

fun <T> Response<T>.getHeader(header: String) = headers().get(header)

/**
 * Catch order matters: the first matching clause wins, so the connectivity and timeout clauses
 * must come before the general Exception clause or they would be reported as ServerError.
 */
suspend fun <T> handleFullResponse(apiCall: suspend () -> Response<T>): Either<Failure, com.fenritra.drugs.extensions.Response<T>> =
    try {
        val response = apiCall()
        response.parseFullResponse()
    } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
        Left(Failure.NetworkError(e))
    } catch (e: SocketTimeoutException) {
        Left(Failure.TimeoutError(e))
    } catch (e: TimeoutException) {
        Left(Failure.TimeoutError(e))
    } catch (e: Exception) {
        Left(Failure.ServerError(e))
    }

suspend fun <T> handleResponse(apiCall: suspend () -> Response<T>): Either<Failure, T?> =
    try {
        val response = apiCall()
        response.parseResponse()
    } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
        Left(Failure.NetworkError(e))
    } catch (e: SocketTimeoutException) {
        Left(Failure.TimeoutError(e))
    } catch (e: TimeoutException) {
        Left(Failure.TimeoutError(e))
    } catch (e: Exception) {
        Left(Failure.ServerError(e))
    }

/**
 * A 304 response is not treated as a failure: a Right is returned with the response body being null.
 */
fun <T> Response<T>.parseFullResponse(): Either<Failure, com.fenritra.drugs.extensions.Response<T>> =
    try {
        when {
            isSuccessful -> Right(com.fenritra.drugs.extensions.Response(headers(), body()))
            else -> {
                // Reading errorBody() as a string consumes it. When there is no error body, the
                // Response's toString() is used instead.
                val errorBody = errorBody()?.string() ?: toString()
                val errorMessage = "code: ${code()} errorBody: $errorBody"
                val exception = Exception(errorMessage)
                when (code()) {
                    // A 304 still returns the response headers, with the body set to null.
                    304 -> Right(com.fenritra.drugs.extensions.Response(headers(), null))
                    401 -> Left(Failure.UnauthorisedException(exception))
                    // A 404 wraps only the raw error body, without the "code: … errorBody:" prefix
                    // used for 401 and other codes.
                    404 -> Left(Failure.NotFoundError(Exception(errorBody)))
                    else -> Left(Failure.ServerError(exception))
                }
            }
        }
    } catch (throwable: Throwable) {
        // Catching Throwable instead of Exception means an error while reading the error body also
        // ends up as a ServerError rather than propagating.
        Left(Failure.ServerError(throwable))
    }

fun <T> Response<T>.parseResponse(): Either<Failure, T?> =
    try {
        when {
            isSuccessful -> Right(body())
            else -> {
                val errorBody = errorBody()?.string() ?: toString()
                val exception = Exception("code: ${code()} errorBody: $errorBody")
                // Unlike parseFullResponse, a 304 is a Left(NotModified) here. Only 304 and 401
                // carry the code-prefixed message; 404 and every other code wrap the raw error
                // body alone.
                when (code()) {
                    304 -> Left(Failure.NotModified(exception))
                    401 -> Left(Failure.UnauthorisedException(exception))
                    404 -> Left(Failure.NotFoundError(Exception(errorBody)))
                    else -> Left(Failure.ServerError(Exception(errorBody)))
                }
            }
        }
    } catch (throwable: Throwable) {
        Left(Failure.ServerError(throwable))
    }
