/*
 * Sends a handleEvent request through PerformanceApi and wraps the result in a PacResponse that
 * holds either the event content or the error. fetch first uses the QueryExtension built at
 * construction. On failure, fetchWithQuery rewrites that same extension and retries once, so
 * cancellation is the only exception that escapes.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.EventResponse
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class HandleEventDataFetcher(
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
  suspend fun fetch(): PacResponse<EventResponse> {
    try {
      api.handleEvent("./", queryExtension).let {
        return PacResponse(it.data.content, null)
      }
    } catch (e: Throwable) {
      // Cancellation is rethrown so the coroutine stops instead of falling back to a second
      // request.
      if (e is CancellationException) throw e
      Timber.e(e)
      return fetchWithQuery()
    }
  }

  /**
   * Fetches the supplied operation.
   */
  private suspend fun fetchWithQuery(): PacResponse<EventResponse> {
    // These writes stay on the shared extension, so later fetch calls on this instance also send
    // them.
    queryExtension.query = operation
    queryExtension.operationName = operationName
    try {
      api.handleEvent("./", queryExtension).let {
        return PacResponse(it.data.content, null)
      }
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      Timber.e(e)
      return PacResponse(null, e)
    }
  }
}
