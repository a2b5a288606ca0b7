/*
 * Holds one warning read by Gson from the keys active, title, text and severity; only severity is
 * nullable.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class TodayWarning(
        @SerializedName("active") val active: Boolean = false,
        @SerializedName("title") val title: String = "",
        @SerializedName("text") val text: String = "",
        @SerializedName("severity") val severity: String?
)
