/*
 * Loads a Screen through PerformanceApi and, on any failure other than cancellation, retries once
 * with the full operation text and name set on the query extension. It returns a PacResponse
 * holding either the screen or the last error.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension

import timber.log.Timber
import java.util.concurrent.CancellationException

class ScreenByIdDataFetcher(
  private val api: PerformanceApi,
  private val operation: String,
  variables: Map<String, Any>,
  private val operationName: String? = null
) {
  private val queryExtension = QueryExtension.from(operation, variables, operationName)

  suspend fun fetch(): PacResponse<Screen> = try {
    api.screenById("./", queryExtension).data.content.let {
      PacResponse(it, null)
    }
  } catch (e: CancellationException) {
    throw e
  } catch (t: Throwable) {
    Timber.e(t)
    fetchWithQuery()
  }

  private suspend fun fetchWithQuery(): PacResponse<Screen> {
    // This changes the shared field, so later fetch calls on this instance also send the full
    // query.
    queryExtension.query = operation
    queryExtension.operationName = operationName
    return try {
      api.screenById("./", queryExtension).data.content.let {
        PacResponse(it, null)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (t: Throwable) {
      Timber.e(t)
      PacResponse(null, t)
    }
  }

}
