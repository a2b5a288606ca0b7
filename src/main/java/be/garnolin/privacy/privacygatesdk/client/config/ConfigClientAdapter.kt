/*
 * Retrofit interface that GETs the Android SDK config JSON from the base host.
 */
package be.garnolin.privacy.privacygatesdk.client.config

import retrofit2.http.GET

internal interface ConfigClientAdapter {
    @GET("/sdk-config/android.json")
    suspend fun fetchConfig(): FetchConfigResponse
}
