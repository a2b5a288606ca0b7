package nl.nu.performance.api.client

import nl.nu.performance.api.client.queries.QueryExtension
import nl.nu.performance.api.client.unions.CompoundBlockModificationActionResponse
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class ChangedBlocksByLiveblogIdDataFetcher(
    private val api: PerformanceApi, private val operation: String, variables: Map<String, Any>
) {
    private val queryExtension = QueryExtension.from(operation, variables)

    /**
     * Throws only on cancellation: any other failure is logged and retried once through fetchWithQuery, so callers read
     * errors from the returned PacResponse.
     */
    suspend fun fetch(): PacResponse<CompoundBlockModificationActionResponse> {
        return try {
            val response = api.changedBlocksByLiveblogId("./", queryExtension)

            PacResponse(response.data.content, null)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Timber.e(t)
            fetchWithQuery()
        }
    }

    // We add the query here and try again
    private suspend fun fetchWithQuery(): PacResponse<CompoundBlockModificationActionResponse> {
        queryExtension.query = operation

        return try {
            val response = api.changedBlocksByLiveblogId("./", queryExtension)

            PacResponse(response.data.content, null)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Timber.e(t)
            // The retry failed as well, so the result carries only this error and no content.
            PacResponse(null, t)
        }
    }
}
