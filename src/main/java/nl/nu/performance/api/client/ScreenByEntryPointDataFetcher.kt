/*
 * Loads a Screen through PerformanceApi's screenByEntryPoint call and retries once on failure.
 * fetch first sends the extension built at construction. Any error other than cancellation is
 * logged and handed to fetchWithQuery, which adds the operation text and name to that extension
 * and tries again. If that also fails, it returns the second error inside PacResponse.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class ScreenByEntryPointDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any>,
    private val operationName: String
) {
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    suspend fun fetch(): PacResponse<Screen> {
        return try {
            val data = api.screenByEntryPoint("./", queryExtension)
            PacResponse(data.data.content, null)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            Timber.e(error)
            fetchWithQuery()
        }
    }

    // Retries with the full query text attached to the request.
    private suspend fun fetchWithQuery(): PacResponse<Screen> {
        // These writes persist, so every later fetch on this instance includes the query.
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val data = api.screenByEntryPoint("./", queryExtension)
            PacResponse(data.data.content, null)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            Timber.e(error)
            PacResponse(null, error)
        }
    }
}
