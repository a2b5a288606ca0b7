/*
 * Pairs a screen failure's Throwable with the retry operation of its kind. A fetch error's retry
 * may be null, an intent error always has one, and a next-page error has none.
 */
package nl.nu.android.bff.domain.models

sealed interface ScreenError {
    data class FetchScreenError(
        val error: Throwable,
        val retryOperation: RetryOperation.FetchScreen?,
    ): ScreenError

    data class IntentProcessingError(
        val error: Throwable,
        val retryOperation: RetryOperation.ProcessIntent,
    ): ScreenError

    data class LoadNextPageError(
        val error: Throwable,
    ): ScreenError
}
