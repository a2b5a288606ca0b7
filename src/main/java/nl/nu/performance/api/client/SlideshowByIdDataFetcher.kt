/*
 * Fetches a Slideshow through PerformanceApi.slideshowById, first with the QueryExtension built at
 * construction. If that fails, it tries again after setting the operation text and name on the
 * same QueryExtension. Both the result and the final failure come back inside a PacResponse; only
 * CancellationException escapes.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Slideshow
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class SlideshowByIdDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String
) {
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    suspend fun fetch(): PacResponse<Slideshow>  =
        try {
            val content = api.slideshowById("./", queryExtension)
            PacResponse(content.data.content, null)
        } catch (error: Throwable) {
            // Rethrown so that cancelling the coroutine stops the retry instead of being reported
            // as an error.
            if (error is CancellationException) throw error
            Timber.e(error)

            /* Fall back to a request that carries the full query. */
            fetchWithQuery()
        }

    private suspend fun fetchWithQuery(): PacResponse<Slideshow> {
        // This change stays on the instance, so a later fetch() starts with the operation text
        // already set.
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val content = api.slideshowById("./", queryExtension)
            PacResponse(content.data.content, null)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            Timber.e(error)
            // The data is null exactly when the error is set.
            PacResponse(null, error)
        }
    }
}
