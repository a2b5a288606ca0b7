/*
 * Holds the location and radar clickout strings for the rain map, each defaulting to empty.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class MapRainClickout(
    @SerializedName("location") val location: String? = "",
    @SerializedName("radar") val radar: String? = "")
