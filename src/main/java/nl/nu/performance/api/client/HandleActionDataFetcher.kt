package nl.nu.performance.api.client

import nl.nu.performance.api.client.queries.QueryExtension
import nl.nu.performance.api.client.unions.ActionResponse

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs an action operation against the api
 */
class HandleActionDataFetcher(
  private val api: PerformanceApi,
  private val operation: String,
  variables: Map<String, Any?>,
  private val operationName: String
) {

  private val queryExtension = QueryExtension.from(operation, variables, operationName)

  /**
   * Handle the action through the api, falling back to sending the full query on failure
   */
  suspend fun fetch(): PacResponse<ActionResponse> {

    // Any Throwable except coroutine cancellation, including parse errors, falls through to the retry
    // with the full query.
    return try {
      // First try without the full query
      val tResponse = api.handleAction("./", queryExtension)

      PacResponse(tResponse.data.content, null)
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      Timber.e(e)
      // Try again, and now include the whole query as well
      return fetchWithQuery()
    }
  }

  private suspend fun fetchWithQuery(): PacResponse<ActionResponse> {
    // This mutates the shared queryExtension, so later fetch() calls on this instance also send
    // the full query.
    queryExtension.query = operation
    queryExtension.operationName = operationName
    try {
      val tResponse = api.handleAction("./", queryExtension)

      return PacResponse(tResponse.data.content, null)
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      Timber.e(e)
      // Failures are returned, never thrown: the result is null and the error is carried instead.
      return PacResponse(null, e)
    }
  }
}
