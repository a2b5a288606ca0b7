package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Shell
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class InitialShellDataFetcher(
    private val api: PerformanceApi,
    private val operation: String,
    variables: Map<String, Any?>,
    private val operationName: String
) {
    private val queryExtension = QueryExtension.from(operation, variables, operationName)

    /**
     * Throws only on cancellation: each other failure is logged, and if the retry also fails, the exception comes back
     * as the error of the PacResponse.
     */
    suspend fun fetch(): PacResponse<Shell> {
        return try {
            PacResponse(api.initialShell("./", queryExtension).data.content, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)

            // On failure, fall back to querying the endpoint with the query and operation name.
            fetchWithQuery()
        }
    }

    private suspend fun fetchWithQuery(): PacResponse<Shell> {
        // The retry sets the full query text and operation name on the shared extension, so later
        // fetch() calls send them too.
        queryExtension.query = operation
        queryExtension.operationName = operationName

        return try {
            PacResponse(api.initialShell("./", queryExtension).data.content, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.e(e)
            PacResponse(null, e)
        }
    }
}
