/*
 * Holds four player settings, read from the "playerOptions" object under JSON keys of the same
 * names.
 */
package nl.nu.android.tracking.vacs

import com.squareup.moshi.Json

data class VacsConfigPlayerOptions(
        @Json(name = "automute") val automute: Boolean,
        @Json(name = "autoplay") val autoplay: Boolean,
        @Json(name = "sticky") val sticky: Boolean,
        @Json(name = "playerVersion") val playerVersion: String
)
