/*
 * Outcome that holds either non-null data or an error message.
 */
package com.cyranex.codelibrary.domain

sealed class Result<out T>{
    data class Success<out T : Any>(val data: T): Result<T>()
    /**
     * Typed as Result<Nothing>, so covariance lets it stand for any Result<T>.
     */
    data class Error(val exception: String): Result<Nothing>()
}
