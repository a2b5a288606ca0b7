/*
 * Gson decodes a daily weather response into this, mapping snake_case JSON keys to properties and
 * the "forecast" array to Daily entries.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DailyResult(
    @SerializedName("location_name") val locationName: String,
    @SerializedName("clickout") val clickout: String?,
    @SerializedName("sunrise") val sunrise: Date?,
    @SerializedName("sunset") val sunset: Date?,
    @SerializedName("forecast") val forecast: List<Daily>)
