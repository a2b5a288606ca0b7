/*
 * Requests the Target for an article from PerformanceApi using a QueryExtension built from the
 * operation, variables and operation name. On any failure other than cancellation it logs the
 * error and retries once, after setting the full query text and operation name on that same
 * extension. Both results and final errors come back wrapped in PacResponse, so only cancellation
 * escapes to the caller.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetcher for querying target by specified article id
 */
class TargetByArticleIdDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String
) {

    private val queryExtension: QueryExtension = QueryExtension.from(
        operation,
        variables,
        operationName
    )

    suspend fun fetch(): PacResponse<Target?> {
        return try {
            val response = api.targetByArticleId("./", queryExtension).data.content
            PacResponse(response)
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // logged and retried.
            if (e is CancellationException) throw e
            Timber.e(e)
            fetchWithQuery()
        }
    }

    private suspend fun fetchWithQuery(): PacResponse<Target?> {
        // apply mutates the shared field rather than a copy, so after one fallback every later
        // fetch() also sends the query text and operation name.
        val queryExtension = queryExtension.apply {
            this.query = operation
            this.operationName = this@TargetByArticleIdDataFetcher.operationName
        }

        return try {
            val response = api.targetByArticleId("./", queryExtension).data.content
            PacResponse(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            // The second failure is returned as an error response rather than thrown.
            PacResponse(error = e)
        }
    }
}
