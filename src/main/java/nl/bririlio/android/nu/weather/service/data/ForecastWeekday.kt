/*
 * One forecast day decoded from JSON; temperatures and Beaufort wind force are Number, accepting
 * whole or fractional values, while weather code and wind direction stay strings.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ForecastWeekday(
    @SerializedName("date") val date: Date,
    @SerializedName("weather_code") val weatherCode: String,
    @SerializedName("temperature_min") val temperatureMin: Number,
    @SerializedName("temperature_max") val temperatureMax: Number,
    @SerializedName("wind_direction") val windDirection: String,
    @SerializedName("wind_bft") val windBeaufort: Number
)
