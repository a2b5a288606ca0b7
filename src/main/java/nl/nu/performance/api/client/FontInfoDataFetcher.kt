package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.FontInfo
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class FontInfoDataFetcher(
    private val api: PerformanceApi, private val operation: String, variables: Map<String, Any>
) {
    private val queryExtension = QueryExtension.from(operation, variables)

    /**
     * Throws only on cancellation: another failure is logged and retried once through fetchWithQuery, and errors come
     * back inside PacResponse.
     */
    suspend fun fetch(): PacResponse<FontInfo> {
        return try {
            val response = api.fontInfo("./", queryExtension)

            PacResponse(response.data.content, null)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Timber.e(t)
            fetchWithQuery()
        }
    }

    // We add the query here and try again
    private suspend fun fetchWithQuery(): PacResponse<FontInfo> {
        queryExtension.query = operation

        return try {
            val response = api.fontInfo("./", queryExtension)

            PacResponse(response.data.content, null)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Timber.e(t)
            // Both attempts failed, so content is null and only this error is returned.
            PacResponse(null, t)
        }
    }
}
