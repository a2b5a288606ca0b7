/*
 * One daily entry, with a label, a weather code, a single temperature as a Number and a Date read
 * from the datetime key.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Daily(
        @SerializedName("label")
        val label: String,
        @SerializedName("weather_code")
        val weatherCode: String,
        @SerializedName("temperature")
        val temperature: Number,
        @SerializedName("datetime")
        val datetime: Date
)
