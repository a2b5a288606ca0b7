/*
 * Requests recommendations for an article from PerformanceApi and unwraps the BlockPage from the
 * data envelope. A first attempt sends the query extension built from the constructor arguments;
 * any failure other than cancellation is logged and leads to a second attempt with the operation
 * text and name written onto that same extension, and a failure there is returned as the response
 * error instead of thrown.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.BlockPage
import nl.nu.performance.api.client.queries.QueryExtension

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches data using the Performance api.
 */
class RecommendationsByArticleIDDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String
) {

    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    suspend fun fetch(): PacResponse<BlockPage> {
        return try {
            val result: RecommendationsByArticleIDData = api.recommendationsByArticleID("./", queryExtension)
            PacResponse(result.data.content, null)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying or reporting an
            // error.
            if (e is CancellationException) throw e
            Timber.e(e)
            fetchWithQuery()
        }
    }

    private suspend fun fetchWithQuery(): PacResponse<BlockPage> {
        // These writes stay on the shared extension, so later fetch calls on this instance send
        // them from the first attempt.
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val result: RecommendationsByArticleIDData = api.recommendationsByArticleID("./", queryExtension)
            PacResponse(result.data.content, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            PacResponse(null, e)
        }
    }
}
