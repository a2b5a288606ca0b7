/*
 * Holds a map forecast response, nesting a MapForecastClickout under "clickouts" and DayPartsMap
 * entries under "daypart_maps"; absent keys keep the declared defaults.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class MapForecastResponse(
    @SerializedName("location_name") val locationName: String? = "",
    @SerializedName("default_location_fallback") val defaultLocationFallback: Boolean? = false,
    @SerializedName("clickouts") val clickout: MapForecastClickout? = null,
    @SerializedName("daypart_maps") val dayParts: List<DayPartsMap>? = listOf()
)
