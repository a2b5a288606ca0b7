/*
 * Fetches a Screen through PerformanceApi.screenBySlug and wraps either the result or the error in
 * a PacResponse. fetch sends a QueryExtension that is built once from the operation, the variables
 * and the operation name. Any failure other than cancellation is logged, and fetchWithQuery then
 * makes the second attempt.
 */
package nl.nu.performance.api.client

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension

class ScreenBySlugDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any>,
    private val operationName: String
) {
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    // On any failure, retry once with the full query attached.
    suspend fun fetch(): PacResponse<Screen> =
        try {
            val data = api.screenBySlug("./", queryExtension)
            PacResponse(data.data.content, null)
        } catch (e: Throwable) {
            // Coroutine cancellation is rethrown so that it is neither logged nor turned into a
            // retry.
            if (e is CancellationException) throw e
            Timber.e(e)
            fetchWithQuery()
        }

    private suspend fun fetchWithQuery(): PacResponse<Screen> {
        // Add the query
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val data = api.screenBySlug("./", queryExtension)
            PacResponse(data.data.content, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            // The second failure is returned with a null body instead of being thrown.
            PacResponse(null, e)
        }
    }
}
