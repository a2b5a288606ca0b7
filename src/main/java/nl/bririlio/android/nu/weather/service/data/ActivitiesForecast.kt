/*
 * Holds one day of activity scores read from the JSON keys in each SerializedName annotation, with
 * its day label and timestamp.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ActivitiesForecast(
        @SerializedName("label_day")
        val label: String = "",
        @SerializedName("datetime")
        val datetime: Date,
        @SerializedName("activities")
        val activities: List<Activity>
)
