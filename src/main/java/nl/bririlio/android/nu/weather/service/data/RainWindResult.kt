/*
 * Groups a location's rain and wind forecast slots with its list of labelled rain severity levels.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

/**
 * Neither list has a default value.
 */
data class RainWindResult (
    @SerializedName("location_name")
    val locationName: String? = "",
    @SerializedName("default_location_fallback")
    val locationFallback: Boolean? = false,
    @SerializedName("forecast") val forecast: List<RainWindForecast>,
    @SerializedName("rain_severity") val rainSeverity: List<RainWindSeverity>
)
