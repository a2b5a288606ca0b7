package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.JsonClass

/**
 * The app's API credentials; Moshi code generation produces ClientJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Client(
    val username: String,
    val password: String
)
