/*
 * One time slot of the rain and wind forecast, read by Gson with its datetime key parsed into a
 * Date.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Numeric fields are typed as Number, so each caller picks the primitive type it needs.
 */
data class RainWindForecast (
    @SerializedName("label")
    val label: String = "",
    @SerializedName("datetime") val datetime: Date,
    @SerializedName("rain_chance") val rainChance: Number? = 0,
    @SerializedName("rain_amount") val rainAmount: Number? = 0,
    @SerializedName("wind_direction") val windDirection: String? = "",
    @SerializedName("wind_bft") val windBeaufort: Number? = 0

)
