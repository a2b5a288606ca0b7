/*
 * Loads a Screen through PerformanceApi.screenByUrl in at most two attempts and returns a
 * PacResponse instead of throwing. The first request sends the QueryExtension built at
 * construction. After any failure other than cancellation, that same object gets the operation
 * text and name, and the request is sent again. Only the second failure becomes an error response.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the [Screen] that is connected to a certain URL through the [PerformanceApi].
 */
internal class ScreenByUrlDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String
) {
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    suspend fun fetch(): PacResponse<Screen> {
        return try {
            val content = api.screenByUrl("./", queryExtension)
            PacResponse(content.data.content, null)
        } catch (error: Throwable) {
            // Cancellation must propagate, or a cancelled coroutine would trigger a retry and be
            // reported as an ordinary error.
            if (error is CancellationException) throw error
            Timber.e(error)

            /* Fall back to a request that carries the full query. */
            fetchWithQuery()
        }
    }

    private suspend fun fetchWithQuery(): PacResponse<Screen> {
        // These assignments change the shared queryExtension and are never undone, so later
        // fetch() calls on this instance send them from the start.
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val content = api.screenByUrl("./", queryExtension)
            PacResponse(content.data.content, null)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            Timber.e(error)
            PacResponse(null, error)
        }
    }
}
