/*
 * The client entry is required, while user and firebase fall back to null when absent from the
 * JSON.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenAuthResponse(
    @Json(name = "client") val client: TokenResponse,
    @Json(name = "user") val user: TokenResponse? = null,
    @Json(name = "firebase") val firebase: TokenResponse? = null
)
