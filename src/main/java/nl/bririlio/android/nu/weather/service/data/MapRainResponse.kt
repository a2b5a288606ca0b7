/*
 * Holds the rain map reply that Gson reads by key, with the clickout and radar map kept as nested
 * objects.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these values.
 */
data class MapRainResponse(
    @SerializedName("location_name")
    val locationName: String? = "",
    @SerializedName("default_location_fallback")
    val defaultLocationFallback: Boolean? = false,
    @SerializedName("is_rain_forecasted")
    val isRainForecasted: Boolean? = false,
    @SerializedName("clickouts")
    val clickout: MapRainClickout? = null,
    @SerializedName("radar_map")
    val radarMap: RadarMap? = null
)
