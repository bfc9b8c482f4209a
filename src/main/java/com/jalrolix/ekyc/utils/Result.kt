package com.jalrolix.ekyc.utils

import com.jalrolix.ekyc.data.network.api.KycApi
import com.jalrolix.ekyc.data.network.model.response.ErrorResponse
import com.jalrolix.ekyc.exception.KycApiException
import retrofit2.HttpException

sealed class Result<out V, out E : Throwable> {

    class Success<out V>(val value: V) : Result<V, Nothing>()

    class Failure<out E : Throwable>(val error: E) : Result<Nothing, E>()

    fun isSuccess(): Boolean = this is Success

    fun isFailure(): Boolean = this is Failure

    // A failure throws its exception here, so check isSuccess() first.
    fun get(): V = when (this) {
        is Success -> value
        is Failure -> throw error
    }

    fun exception(): E? = (this as? Failure)?.error
}

/**
 * Runs one server call. A failed HTTP call whose error body is an ErrorResponse becomes a
 * KycApiException carrying the server's message; any other throwable is kept as it is.
 */
suspend fun <T> apiResult(block: suspend () -> T): Result<T, Throwable> = try {
    Result.Success(block())
} catch (e: HttpException) {
    val error = try {
        KycApi.DEFAULT_GSON.fromJson(e.response()?.errorBody()?.string(), ErrorResponse::class.java)
    } catch (parse: Exception) {
        null
    }
    Result.Failure(error?.message?.let { KycApiException(it) } ?: e)
} catch (e: Exception) {
    Result.Failure(e)
}
