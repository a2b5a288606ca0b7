/*
 * Fetches a per-client telemetry config once, then posts metric records that the config enables.
 * The constructor builds an OkHttp client with a small disk cache and short timeouts, and wraps it
 * in a Retrofit adapter. init blocks on the config request and sets initialized only if the
 * request completes without an exception. register launches a coroutine that waits for initialized
 * and checks the metric against the config. It then posts while holding a lock on the client,
 * because it writes accountId into the shared meta first.
 */
package net.pellatix.pipoidcsdk.client.telemetry

import android.util.Log

import java.io.File
import java.net.URI
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import net.pellatix.pipoidcsdk.model.TelemetryConfig

import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class TelemetryClient(cacheDir: File, private val telemetryBaseUrl: HttpUrl = "https://login.sdk.example/pipoidc-sdk-api/".toHttpUrl())  {
    val LOG_TAG = "TELEMETRY_CLIENT"
    /**
     * The cache size is in bytes: 10240 is 10 KiB.
     */
    private val CACHE_SIZE = 10240L
    private val cache = Cache(cacheDir, CACHE_SIZE)
    private val telemetryAdapter: TelemetryAdapter

    private var initialized = false
    private var meta : Meta? = null
    private var telemetryConfig : TelemetryConfig? = null

    init {
        Log.d(LOG_TAG, "Instantiating telemetry client")

        val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            readTimeout(5, TimeUnit.SECONDS)
            connectTimeout(5, TimeUnit.SECONDS)
            cache(cache)
        }.build()

        telemetryAdapter = Retrofit.Builder().apply {
            // Every call passes an absolute URL through @Url, so this base only meets Retrofit's
            // requirement and is replaced on each request.
            baseUrl("https://sdk.example")
            addConverterFactory(MoshiConverterFactory.create().asLenient())
            client(okHttpClient)
        }.build().create(TelemetryAdapter::class.java)
    }

    /**
     * The request runs synchronously through execute, so this must not be called on the Android
     * main thread; any exception leaves initialized false.
     */
    fun init(telemetryMeta : Meta) {
        meta = telemetryMeta

        // The base URL must end with a slash because the path is joined by concatenation; for
        // example, base .../pipoidc-sdk-api/ and client abc give .../pipoidc-sdk-api/configs/abc.
        val telemetryConfigUrl = URI.create("$telemetryBaseUrl" + "configs/" + meta?.clientId)
        Log.d(LOG_TAG, "Instantiating telemetry config for ${meta?.clientId} (url=$telemetryConfigUrl)")
        try {
            val response = telemetryAdapter.getTelemetryConfig(telemetryConfigUrl).execute()
            // A non-success response gives a null body. The client is still marked initialized,
            // but every later register call then skips sending.
            telemetryConfig = response.body()

            var fromCache = false
            if (response.raw().cacheResponse != null) {
                fromCache = true
            }

            Log.d(LOG_TAG, "Instantiated telemetry config with ${telemetryConfig?.enabledMetrics?.size} enabled metrics ${if (fromCache) "from local cache" else "from server"}")
            initialized = true
        } catch (ex : Exception) {
            Log.e(LOG_TAG, "Unable to retrieve telemetry config: ${ex.message}")
        }
    }

    fun register(metric: MetricType, accountId: String? = null, logMessage: String = ""): Job {
        val job = MainScope().launch(Dispatchers.IO) {

            // wait until init finished
            var timeout = 0
            // Polls up to 100 times at 100 ms each, about 10 seconds, then stops waiting and falls
            // through to the config check, which fails if no config was loaded.
            while (!initialized) {
                if (timeout < 100) {
                    Log.d(LOG_TAG, "Awaiting initialization of metric client")
                    Thread.sleep(100L)
                    timeout++
                } else {
                    break
                }
            }

            if (telemetryConfig?.isMetricEnabled(metric.name) == true) {
                // The lock keeps the accountId write and the post together, so another call cannot
                // replace this call's account ID before its record is built.
                synchronized(this@TelemetryClient) {
                meta?.accountId = accountId
                Log.d(LOG_TAG, "Sending metric ${metric.name} for client id ${meta?.clientId}")
                val postUrl = URI.create("$telemetryBaseUrl" + "telemetries")
                val telemetry = Telemetry(meta!!, metric, logMessage)
                Log.d(LOG_TAG, "Sending telemetry ${telemetry.metric}")
                try {
                    telemetryAdapter.postTelemetry(postUrl, telemetry).execute()
                } catch (ex: Exception) {
                    Log.e(LOG_TAG, "Unable to send telemetry (${ex.message})")
                }
                }
            } else {
                Log.d(LOG_TAG, "Not sending metric ${metric.name} for client id ${meta?.clientId}")
            }
        }
        return job
    }
}
