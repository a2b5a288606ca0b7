/*
 * Holds the location and forecast clickout strings for the map forecast, each defaulting to empty.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class MapForecastClickout(
    @SerializedName("location") val location: String? = "",
    @SerializedName("forecast") val forecast: String? = "")
