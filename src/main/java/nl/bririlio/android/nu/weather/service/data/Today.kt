/*
 * Today's reply for a location: a text forecast plus a warning that may be null.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class Today (
    @SerializedName("location_name")
    val locationName: String? = "",
    @SerializedName("forecast") val forecast: TodayForecast,
    @SerializedName("warning") val warning: TodayWarning?
)
