/*
 * Runs the block-page-by-cursor query through PerformanceApi and wraps the outcome in PacResponse:
 * the page on success, the throwable on failure. Both attempts share one query extension, built
 * from the operation, variables and operation name. fetch tries once. Any failure other than
 * cancellation is logged and goes to fetchWithQuery for a second try, whose own failure is
 * returned, not thrown.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.BlockPage
import nl.nu.performance.api.client.queries.QueryExtension

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class BlockPageByCursorDataFetcher(
  private val api: PerformanceApi,
  private val operation: String,
  variables: Map<String, Any?>,
  private val operationName: String
) {

  private val queryExtension: QueryExtension = QueryExtension.from(
    query = operation,
    variables = variables,
    operationName = operationName
  )

  suspend fun fetch(): PacResponse<BlockPage> {
    try {
      return api.blockPageByCursor("./", queryExtension)
        .let {
          PacResponse(
            it.data.content,
            null
          )
        }
    } catch (throwable: Throwable) {
      // Cancellation is rethrown so the calling coroutine stops instead of retrying.
      if (throwable is CancellationException) throw throwable
      Timber.e(throwable)
      return fetchWithQuery()
    }
  }

  private suspend fun fetchWithQuery(): PacResponse<BlockPage> {
    // Both fields are reassigned on the shared extension before the same call is repeated.
    queryExtension.query = operation
    queryExtension.operationName = operationName

    try {
      return api.blockPageByCursor("./", queryExtension)
        .let {
          PacResponse(
            it.data.content,
            null
          )
        }
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      Timber.e(throwable)
      return PacResponse(null, throwable)
    }
  }
}
