/*
 * Loads the API middleware payload from PerformanceApi and reports it through callbacks. fetch
 * first sends the query extension as built from operation. On any non-cancellation error it logs
 * and calls fetchWithQuery. That sets the query to the full operation and tries once more.
 * onFailure is called only if the second attempt also fails, and an exception thrown by onSuccess
 * counts as a failure too.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.APIMiddleware
import nl.nu.performance.api.client.queries.QueryExtension
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

internal class ApiMiddlewareDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
) {
    /**
     * Shared by both attempts; fetchWithQuery changes its query, so the change persists for later
     * fetch calls on this instance.
     */
    private val queryExtension: QueryExtension = QueryExtension.from(operation)

    suspend fun fetch(
        onSuccess: (APIMiddleware) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        try {
            onSuccess(api.apiMiddleware("./", queryExtension).data.content)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine is not treated as a failure
            // and retried.
            if (e is CancellationException) throw e
            Timber.e(e)
            // Any failure other than cancellation leads to exactly one retry with the full query set.
            fetchWithQuery(onSuccess, onFailure)
        }
    }

    private suspend fun fetchWithQuery(
        onSuccess: (APIMiddleware) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // From here on this instance sends the full operation text as its query, including on
        // later fetch calls.
        queryExtension.query = operation
        try {
            onSuccess(api.apiMiddleware("./", queryExtension).data.content)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            onFailure(e)
        }
    }
}
