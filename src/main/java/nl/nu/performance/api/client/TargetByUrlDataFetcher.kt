/*
 * Fetches a Target by URL through PerformanceApi, using a QueryExtension built once from the
 * constructor arguments. If the first call throws, the same extension is given the query text and
 * operation name and sent once more. The result is a PacResponse holding either the content or the
 * error from that second attempt.
 */
package nl.nu.performance.api.client

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.queries.QueryExtension

class TargetByUrlDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String,
) {
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    suspend fun fetch(): PacResponse<Target> {
        try {
            // On failure, retry once with the full query text set on the extension.
            val data = api.targetByUrl(url = "./", body = queryExtension)
            return PacResponse(response = data.data.content, error = null)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that the coroutine stops instead of being logged and
            // retried.
            if (throwable is CancellationException) throw throwable
            Timber.e(throwable)

            return fetchWithQuery()
        }
    }

    private suspend fun fetchWithQuery(): PacResponse<Target> {
        // This mutates the shared extension, so later fetch() calls on this instance also send
        // these fields.
        queryExtension.query = operation
        queryExtension.operationName = operationName
        try {
            val result = api.targetByUrl(url = "./", body = queryExtension)
            return PacResponse(response = result.data.content, error = null)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.e(throwable)

            return PacResponse(null, throwable)
        }
    }
}
