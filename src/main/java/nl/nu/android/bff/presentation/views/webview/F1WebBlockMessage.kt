/*
 * Holds one message exchanged with the web block as JSON; only type is required, and each other
 * field defaults to null when absent.
 */
package nl.nu.android.bff.presentation.views.webview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class F1WebBlockMessage(
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String? = null,
    @Json(name = "height") val height: Int? = null,
    @Json(name = "theme") val theme: String? = null,
    @Json(name = "reason") val reason: String? = null,
)
