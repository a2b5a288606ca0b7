/*
 * Wraps a block's outcome in a Result: a returned value becomes success and any Exception becomes
 * failure. The receiver variant runs the block on a value, and mapResult chains a transform onto
 * an existing Result.
 */
package nl.nu.android.bff.domain.ext

import java.util.concurrent.CancellationException

internal inline fun <R> resultOf(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

internal inline fun <T, R> T.resultOf(block: T.() -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

internal inline fun <R, T> Result<T>.mapResult(transform: T.() -> R): Result<R> =
    fold(onSuccess = { it.resultOf(transform) }, onFailure = { Result.failure(it) })
