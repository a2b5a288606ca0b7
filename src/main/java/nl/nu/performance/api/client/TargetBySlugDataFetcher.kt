/*
 * Fetches a Target by slug with PerformanceApi.targetBySlug and retries once. fetch first sends
 * the QueryExtension built at construction. If that fails for any reason other than cancellation,
 * the error is logged and fetchWithQuery sets the query text and operation name on the same object
 * and sends it again. Only a second failure reaches the caller, as a PacResponse holding the
 * exception instead of a Target.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class TargetBySlugDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any>,
    private val operationName: String,
) {
    /**
     * Both attempts share this object and the retry changes it, so later fetch calls on this
     * instance also send the query text.
     */
    private val queryExtension: QueryExtension

    init {
        queryExtension = QueryExtension.from(operation, variables, operationName)
    }

    suspend fun fetch(): PacResponse<Target> {
        try {
            return api.targetBySlug(
                "./",
                body = queryExtension
            ).let { response ->
                PacResponse(
                    response = response.data.content,
                    error = null,
                )
            }
        } catch (exception: Throwable) {
            // Rethrown so that coroutine cancellation ends the call instead of being logged and
            // retried.
            if (exception is CancellationException) throw exception
            Timber.e(exception)
        }
        // Reached only when the first attempt threw, because a successful attempt returns inside
        // the try.
        return fetchWithQuery()
    }

    private suspend fun fetchWithQuery(): PacResponse<Target> {
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            api.targetBySlug(
                "./",
                body = queryExtension
            ).let { response ->
                PacResponse(
                    response = response.data.content,
                    error = null,
                )
            }
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            Timber.e(exception)
            PacResponse(
                response = null,
                error = exception,
            )
        }
    }
}
