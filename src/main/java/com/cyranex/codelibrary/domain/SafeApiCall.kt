/*
 * Turns one suspending call into a Result, so callers branch on the value instead of catching.
 */
package com.cyranex.codelibrary.domain

import kotlinx.coroutines.CancellationException

/**
 * Runs one API call. Its value becomes Result.Success; a failure (no connection, an HTTP error
 * status, an unreadable body) becomes Result.Error with the failure's message.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> T): Result<T> =
    try {
        Result.Success(call())
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the coroutine; this catch must come before the
        // Exception one, which would otherwise absorb it.
        throw e
    } catch (e: Exception) {
        Result.Error(e.message ?: e.toString())
    }
