/*
 * Sends a handleEventFromWebview request through PerformanceApi and returns a PacResponse with
 * either the ActionResponse or the error. fetch first uses the QueryExtension built at
 * construction. On failure, fetchWithQuery overwrites query and operationName on that same
 * extension and retries once, returning the error only if that attempt also fails.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.queries.QueryExtension
import nl.nu.performance.api.client.unions.ActionResponse
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class HandleEventFromWebviewDataFetcher(
  private val api: PerformanceApi,
  private val operation: String,
  variables: Map<String, Any?>,
  private val operationName: String
) {
  private val queryExtension = QueryExtension.from(operation, variables, operationName)

  /**
   * Fetches the query from the API.
   *
   * If the request fails, the error is logged and the supplied `operation` is attempted instead.
   */
  suspend fun fetch(): PacResponse<ActionResponse> {
    try {
      api.handleEventFromWebview("./", queryExtension).let {
        return PacResponse(it.data.content, null)
      }
    } catch (e: Throwable) {
      // Rethrowing stops coroutine cancellation from triggering the retry.
      if (e is CancellationException) throw e
      Timber.e(e)
      return fetchWithQuery()
    }
  }

  /**
   * Fetches the supplied operation.
   */
  private suspend fun fetchWithQuery(): PacResponse<ActionResponse> {
    // The change persists, so later fetch calls on this instance send the overwritten extension.
    queryExtension.query = operation
    queryExtension.operationName = operationName
    try {
      api.handleEventFromWebview("./", queryExtension).let {
        return PacResponse(it.data.content, null)
      }
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      Timber.e(e)
      return PacResponse(null, e)
    }
  }
}
