package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.FontInfo
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber

internal class FontInfoDataFetcher(
    private val api: PerformanceApi, private val operation: String, variables: Map<String, Any>
) {
    private val queryExtension = QueryExtension.from(operation, variables)

    /**
     * Never throws: a failure is logged and retried once through fetchWithQuery, and errors come
     * back inside PacResponse.
     */
    suspend fun fetch(): PacResponse<FontInfo> {
        return try {
            val response = api.fontInfo("./", queryExtension)

            PacResponse(response.data.content, null)
        } catch (t: Throwable) {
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
            Timber.e(t)
            // Both attempts failed, so content is null and only this error is returned.
            PacResponse(null, t)
        }
    }
}
