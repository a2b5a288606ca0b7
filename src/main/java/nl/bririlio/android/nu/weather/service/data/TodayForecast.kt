/*
 * Title and body text of today's forecast, nested inside Today.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class TodayForecast (
    @SerializedName("title")
    val title: String = "",
    @SerializedName("text")
    val text: String = ""
)
