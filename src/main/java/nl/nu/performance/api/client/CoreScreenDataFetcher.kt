/*
 * Loads the core Screen through PerformanceApi and reports the outcome through callbacks instead
 * of a return value. fetch makes one request with the query extension built from operation. If
 * that request throws, fetch logs the error and calls fetchWithQuery, which sets the extension's
 * query to operation and tries once more, passing a second failure to onFailure.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class CoreScreenDataFetcher(
    private val api: PerformanceApi,
    private val operation: String
) {

    private val queryExtension = QueryExtension.from(operation)

    suspend fun fetch(
        onSuccess: (Screen) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        try {
            val result = api.coreScreen(path = "./", params = queryExtension)
            onSuccess(result.data.content)
        } catch (e: Throwable) {
            // Rethrowing cancellation stops a cancelled coroutine from being treated as a failed
            // request and retried.
            if (e is CancellationException) throw e
            Timber.e(e)
            fetchWithQuery(onSuccess, onFailure)
        }
    }

    private suspend fun fetchWithQuery(
        onSuccess: (Screen) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // This change stays on the shared queryExtension, so later fetch calls also send the
        // query.
        queryExtension.query = operation
        try {
            val result = api.coreScreen(path = "./", params = queryExtension)
            onSuccess(result.data.content)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            onFailure(e)
        }
    }

}
