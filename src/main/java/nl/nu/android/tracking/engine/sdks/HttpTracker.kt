/*
 * Fires GET requests at URLs taken from events without reading the response. Each call launches
 * its own coroutine in the global scope, and any exception from the request is logged and dropped.
 */
package nl.nu.android.tracking.engine.sdks

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import nl.nu.performance.api.client.objects.HttpEvent

import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

import timber.log.Timber

class HttpTracker {

    private interface TrackingApi {

        @GET
        suspend fun track(@Url url: String)
    }

    private val httpClient = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        .build()

    private val retrofit = Retrofit.Builder()
        .client(httpClient)
        .baseUrl("http://localhost")
        .build()

    private val api = retrofit.create(TrackingApi::class.java)

    fun track(event: HttpEvent) {
        GlobalScope.launch {
            try {
                api.track(event.url)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }
}
