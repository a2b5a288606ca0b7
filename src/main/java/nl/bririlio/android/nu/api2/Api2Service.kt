/*
 * Retrofit declaration that posts the authentication body to the JWT obtain endpoint and suspends
 * until the parsed token response arrives.
 */
package nl.bririlio.android.nu.api2

import nl.bririlio.android.nu.api2.data.TokenAuthResponse
import nl.bririlio.android.nu.api2.data.TokenAuthentication
import retrofit2.http.Body
import retrofit2.http.POST

interface Api2Service {
    @POST("auth/jwt/obtain")
    suspend fun obtainToken(@Body tokenAuthentication: TokenAuthentication): TokenAuthResponse
}
