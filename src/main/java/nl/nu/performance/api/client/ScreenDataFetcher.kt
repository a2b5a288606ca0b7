package nl.nu.performance.api.client

import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.queries.QueryExtension
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class ScreenDataFetcher(
    private val api: PerformanceApi,
    private val operation: String
) {

    /**
     * This object is shared by both attempts. Once a failed first attempt sets its query, the
     * query stays set for every later fetch on this instance.
     */
    private val queryExtension = QueryExtension.from(operation)

    /**
     * onFailure runs only after both attempts fail, and gets the second error; the first error is
     * only logged.
     */
    suspend fun fetch(onSuccess: (Screen) -> Unit, onFailure: (Throwable) -> Unit) {
        try {
            // Attempt 1: fetch without the query included in the query extension
            val result = api.screen("./", queryExtension)
            // An exception thrown by onSuccess is caught too, which triggers the retry.
            onSuccess(result.data.content)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.e(throwable)
            // Attempt 2: retry with the query included
            fetchWithQuery(onSuccess, onFailure)
        }
    }

    private suspend fun fetchWithQuery(onSuccess: (Screen) -> Unit, onFailure: (Throwable) -> Unit) {
        // Set query to be included in query extension
        queryExtension.query = operation
        try {
            val result = api.screen("./", queryExtension)
            onSuccess(result.data.content)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Timber.e(throwable)
            // Failed all attempts to fetch data
            onFailure(throwable)
        }
    }
}
