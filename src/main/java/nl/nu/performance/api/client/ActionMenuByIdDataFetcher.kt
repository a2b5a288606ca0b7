/*
 * Fetches an ActionMenu through PerformanceApi and wraps the menu or the error in PacResponse. The
 * first attempt sends the QueryExtension built from operation, variables and operationName. If it
 * fails, the same extension is given the query text and operation name and sent once more. Any
 * error from that second attempt is returned inside the response, not thrown.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.ActionMenu
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class ActionMenuByIdDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String,
) {
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    /**
     * Any failure other than cancellation is logged and leads to one retry with the query text and operation name set on
     * queryExtension.
     */
    suspend fun fetch(): PacResponse<ActionMenu> {
        try {
            val data = api.actionMenuById("./", queryExtension)
            return PacResponse(data.data.content, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            return fetchWithQuery()
        }
    }

    private suspend fun fetchWithQuery(): PacResponse<ActionMenu> {
        // This changes the shared queryExtension, so later fetch() calls on this instance also
        // send the query text.
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val data = api.actionMenuById("./", queryExtension)
            PacResponse(data.data.content, null)
        } catch (e: Throwable) {
            Timber.e(e)
            PacResponse(null, e)
        }
    }
}
