/*
 * Body that getActivities returns: the location name plus one activities forecast per day.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class ActivitiesResult(
        @SerializedName("location_name")
        val locationName: String? = "",
        @SerializedName("forecast")
        val forecast: List<ActivitiesForecast>
)
