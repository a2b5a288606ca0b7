/*
 * Body that getCurrent returns, with location, weather code, current and min/max temperatures and
 * wind; clickout and summary are the only nullable fields.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

/**
 * Temperatures and wind force are typed Number, so integer and decimal JSON values both fit.
 */
data class Current(
    @SerializedName("clickout")
    val clickout: String?,
    @SerializedName("location_name")
    val locationName: String,
    @SerializedName("weather_code")
    val weatherCode: String,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("temperature_current")
    val temperatureCurrent: Number,
    @SerializedName("temperature_min")
    val temperatureMin: Number,
    @SerializedName("temperature_max")
    val temperatureMax: Number,
    @SerializedName("wind_direction")
    val windDirection: String,
    @SerializedName("wind_bft")
    val windBeaufort: Number
)
