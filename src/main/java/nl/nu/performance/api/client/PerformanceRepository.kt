/*
 * Shares one Moshi instance, used by PerformanceApiService's Retrofit converter, and parses JSON
 * strings into any type with it.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

import nl.nu.performance.api.client.json.SafeGuardedJsonAdapterFactory

/**
 * The repository for Performance API requests.
 */
object PerformanceRepository {
    val moshi: Moshi = Moshi.Builder()
        .add(PerformanceApiJsonAdapterFactory)
        .add(KotlinJsonAdapterFactory())
        .build()

    @Throws(IOException::class)
    inline fun <reified T : Any> parse(json: String): T? {
        // nullSafe makes a JSON null return null instead of throwing; malformed JSON still throws.
        return moshi.adapter(T::class.java).nullSafe().fromJson(json)
    }
}
