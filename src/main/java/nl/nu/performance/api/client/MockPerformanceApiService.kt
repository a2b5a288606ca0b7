/*
 * Serves PerformanceApi calls from canned JSON held in PerformanceApiMockSettings instead of a
 * network. Each call ignores its url and body, logs a Timber warning, then decodes the matching
 * stored response with one shared Moshi instance on the IO dispatcher. The matching settings
 * string must be set before a call runs.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.nu.performance.api.client.json.SafeGuardedJsonAdapterFactory
import nl.nu.performance.api.client.queries.QueryExtension

import timber.log.Timber

private class MockPerformanceApiService {

    /**
     * Moshi asks factories in the order they were added, so SafeGuardedJsonAdapterFactory gets the
     * first chance to supply an adapter and KotlinJsonAdapterFactory handles types it declines.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(SafeGuardedJsonAdapterFactory)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Silences the IDE inspection about blocking calls in suspend functions; decoding is already
     * moved to Dispatchers.IO.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    val api: PerformanceApi = object : PerformanceApi {

        override suspend fun apiMiddleware(
            url: String,
            body: QueryExtension
        ): ApiMiddlewareData {
            Timber.w("Caution! MockPerformanceApi is used for apiMiddleware call!")

            // Decoding runs on Dispatchers.IO so the caller's dispatcher is not held. The first !!
            // throws NullPointerException when the setting is unset, the second when the stored
            // JSON is the literal null.
            return withContext(Dispatchers.IO) {
                moshi
                    .adapter(ApiMiddlewareData::class.java)
                    .fromJson(PerformanceApiMockSettings.apiMiddlewareResponse!!)!!
            }
        }

        override suspend fun coreScreen(
            url: String,
            body: QueryExtension
        ): CoreScreenData {
            Timber.w("Caution! MockPerformanceApi is used for coreScreen call!")

            return withContext(Dispatchers.IO) {
                moshi
                    .adapter(CoreScreenData::class.java)
                    .fromJson(PerformanceApiMockSettings.coreScreenResponse!!)!!
            }
        }

        override suspend fun screen(
            url: String,
            body: QueryExtension
        ): ScreenData {
            Timber.w("Caution! MockPerformanceApi is used for screen call!")

            return withContext(Dispatchers.IO) {
                moshi
                    .adapter(ScreenData::class.java)
                    .fromJson(PerformanceApiMockSettings.screenResponse!!)!!
            }
        }

        override suspend fun screenByEntryPoint(
            url: String,
            body: QueryExtension
        ): ScreenByEntryPointData {
            Timber.w("Caution! MockPerformanceApi is used for screenByEntryPoint call!")

            return withContext(Dispatchers.IO) {
                moshi
                    .adapter(ScreenByEntryPointData::class.java)
                    .fromJson(PerformanceApiMockSettings.screenByEntryPointResponse!!)!!
            }
        }

        override suspend fun screenById(
            url: String,
            body: QueryExtension
        ): ScreenByIdData {
            Timber.w("Caution! MockPerformanceApi is used for screenById call!")

            // As in the other methods, an unset screenByIdResponse ends this call with
            // NullPointerException rather than a fallback value.
            return withContext(Dispatchers.IO) {
                moshi
                    .adapter(ScreenByIdData::class.java)
                    .fromJson(PerformanceApiMockSettings.screenByIdResponse!!)!!
            }
        }
    }
}
