/*
 * Holds an optional token string and an optional list of errors from "non_field_errors", both
 * defaulting to null.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "token")
    val token: String? = null,

    @Json(name = "non_field_errors")
    val nonFieldErrors: List<String>? = null,
)
