/*
 * Loads a search-query Screen through PerformanceApi and wraps either the result or the failure in
 * PacResponse. If fetch fails for any reason other than cancellation, it logs the error and
 * retries once in fetchWithQuery. That retry first sets the query and operation name on the shared
 * extension.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class ScreenBySearchQueryDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String
){
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    suspend fun fetch(): PacResponse<Screen> {
        return try {
            val data = api.screenBySearchQuery("./", queryExtension)
            PacResponse(response = data.data.content)
        } catch (ex: Throwable) {
            // Cancellation is rethrown, so the coroutine stops instead of retrying.
            if (ex is CancellationException) throw ex
            Timber.e(ex)
            fetchWithQuery()
        }
    }

    /**
     * Retries the request with the full query and operation name set on the extension.
     */
    private suspend fun fetchWithQuery(): PacResponse<Screen> {
        // These writes stay on the shared extension, so later fetch calls on this instance send
        // them too.
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val data = api.screenBySearchQuery("./", queryExtension)
            PacResponse(response = data.data.content)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Timber.e(ex)
            PacResponse(error = ex)
        }
    }
}
