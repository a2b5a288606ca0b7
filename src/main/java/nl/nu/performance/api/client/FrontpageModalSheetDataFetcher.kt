/*
 * Fetches the front-page modal sheet Screen as a PacResponse, and retries once with the operation
 * set as the extension's query if the first request throws.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class FrontpageModalSheetDataFetcher(
  private val api: PerformanceApi,
  private val operation: String,
  variables: Map<String, Any?>,
) {
  /**
   * Both requests share this object, so the query set in fetchWithQuery stays set for later fetch
   * calls.
   */
  private val queryExtension: QueryExtension = variables.let { QueryExtension.from(operation, it) }

  suspend fun fetch(): PacResponse<Screen> = try {
    api
      .frontpageModalSheet("./", queryExtension)
      .let { PacResponse(response = it.data.content, error = null) }
  } catch (throwable: Throwable) {
    // Cancellation is rethrown so that it is neither logged nor retried.
    if (throwable is CancellationException) throw throwable
    Timber.e(throwable)
    fetchWithQuery()
  }

  private suspend fun fetchWithQuery(): PacResponse<Screen> {
    queryExtension.query = operation
    return try {
      api
        .frontpageModalSheet("./", queryExtension)
        .let { PacResponse(response = it.data.content, error = null) }
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      Timber.e(throwable)
      // A second failure is returned in error with a null response instead of being thrown.
      PacResponse(response = null, error = throwable)
    }
  }
}
