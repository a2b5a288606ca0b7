/*
 * Holds a decoded multi-day forecast; the JSON "days" array becomes the weekdays list of
 * ForecastWeekday entries.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class ForecastResult(
    @SerializedName("clickout") val clickout: String?,
    @SerializedName("location_name") val locationName: String?,
    @SerializedName("days") val weekdays: List<ForecastWeekday>
)
