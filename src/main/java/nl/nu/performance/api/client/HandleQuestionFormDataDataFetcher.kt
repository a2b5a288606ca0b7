/*
 * Loads an ActionResponse through api.handleQuestionFormData, using a QueryExtension built from
 * the operation, variables and operation name. If that call fails for any reason other than
 * cancellation, the failure is logged. The operation and its name are then set on the same
 * extension and the call is retried once. The result wraps either the content or the second error.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.queries.QueryExtension
import nl.nu.performance.api.client.unions.ActionResponse
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class HandleQuestionFormDataDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String
) {

    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    suspend fun fetch(): PacResponse<ActionResponse> {
        return try {
            val response = api.handleQuestionFormData("./", queryExtension)
            PacResponse(response.data.content, null)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it is neither logged nor retried.
            if (e is CancellationException) throw e
            Timber.e(e)
            fetchWithQuery()
        }
    }

    private suspend fun fetchWithQuery(): PacResponse<ActionResponse> {
        queryExtension.query = operation
        queryExtension.operationName = operationName
        return try {
            val response = api.handleQuestionFormData("./", queryExtension)
            PacResponse(response.data.content, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            PacResponse(null, e)
        }
    }
}
