/*
 * Declares the two HTTP calls the telemetry client makes: fetching the config and posting a
 * record. Each call takes its full URL through @Url, not a path relative to the base URL.
 */
package net.pellatix.pipoidcsdk.client.telemetry

import java.net.URI

import net.pellatix.pipoidcsdk.model.TelemetryConfig

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface TelemetryAdapter {
    @GET
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getTelemetryConfig(@Url telemetryConfigUrl: URI): Call<TelemetryConfig>

    @POST
    fun postTelemetry(@Url telemetryPostUrl: URI, @Body telemetry: Telemetry): Call<Any>
}
