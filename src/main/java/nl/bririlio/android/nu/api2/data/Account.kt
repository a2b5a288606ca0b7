/*
 * Holds the token read from pip_access_token, which must be present and non-null.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "pip_access_token")
    val pipAccessToken: String
)
