/*
 * Holds a required client, an optional account read from JSON key "user", and a required firebase
 * flag.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenAuthentication(
    @Json(name = "client")
    val client: Client,

    @Json(name = "user")
    val account: Account? = null,

    @Json(name = "firebase")
    val firebase: Boolean,
)
