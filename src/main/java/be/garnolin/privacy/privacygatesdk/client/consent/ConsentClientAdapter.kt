/*
 * Retrofit interface for the consent GET. Every argument becomes a query parameter except
 * cookieHeader, which is sent as the Cookie header. The response body is parsed into
 * FetchConsentResponse.
 */
package be.garnolin.privacy.privacygatesdk.client.consent

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface ConsentClientAdapter {
    @GET("/api/consent")
    suspend fun fetchConsent(
        @Query("authId") authId: String,
        @Query("integratorId") integratorId: String,
        @Query("androidApiLevel") apiLevel: String,
        @Query("sdkVersion") sdkVersion: String,
        @Query("projection") projection: String,
        @Header("Cookie") cookieHeader: String,
    ): FetchConsentResponse
}
