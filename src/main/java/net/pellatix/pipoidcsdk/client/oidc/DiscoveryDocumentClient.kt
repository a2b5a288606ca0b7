/*
 * Fetches an OIDC discovery document over HTTP through a Retrofit adapter. The adapter runs on an
 * OkHttp client that keeps a small disk cache in the given directory, so a repeated fetch can be
 * answered from that cache when the server's caching headers allow it. getDiscoveryDocument runs
 * the call synchronously on the calling thread. It logs whether the answer came from the network,
 * the cache or both, and it turns any exception into DiscoveryDocumentLoadException.
 */
package net.pellatix.pipoidcsdk.client.oidc

import android.util.Log

import java.io.File
import java.net.URL

import net.pellatix.pipoidcsdk.model.DiscoveryDocument
import net.pellatix.pipoidcsdk.service.DiscoveryDocumentLoadException

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class DiscoveryDocumentClient(cacheDir: File) {
    private val LOG_TAG = "DISCOVERY_DOCUMENT_CLIENT"

    /**
     * The disk cache holds at most 10 * 1024 = 10240 bytes, and OkHttp evicts older entries once
     * stored responses exceed that.
     */
    private val CACHE_SIZE = 10L * 1024

    private val cache = Cache(cacheDir, CACHE_SIZE)

    private val okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .build()

    init {
        Log.d(LOG_TAG, "DiscoveryDocumentClient cache " + okHttpClient.cache)
    }

    // The base URL is only a placeholder; every request passes its own full URL.
    private val discoveryDocumentAdapter =
            Retrofit.Builder()
                    .baseUrl("https://oidc-sdk.example")
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(DiscoveryDocumentAdapter::class.java)

    fun getDiscoveryDocument(discoveryDocumentUrl: URL): DiscoveryDocument? {
        Log.d(LOG_TAG, "retrieving discovery document $discoveryDocumentUrl")
        return try {
            // The full URL passed via @Url replaces the base URL. A malformed URL makes toURI
            // throw, and that lands in the catch below.
            val execute = discoveryDocumentAdapter.getDiscoveryDocument(discoveryDocumentUrl.toURI()).execute()
            // networkResponse is null when the answer came only from cache, and cacheResponse is
            // null when no cached entry was used, so together they show where the answer came
            // from.
            Log.d(LOG_TAG, "getDiscoveryDocument network response = " + (execute.raw().networkResponse?.code ?: "(null)"))
            Log.d(LOG_TAG, "getDiscoveryDocument cache response = " + (execute.raw().cacheResponse?.code ?: "(null)"))
            // body() is null for a non-2xx status, so HTTP errors reach the caller as null rather
            // than as an exception.
            execute.body()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Unable to retrieve discovery document: " + e.message)
            throw DiscoveryDocumentLoadException(e.message)
        }
    }
}
