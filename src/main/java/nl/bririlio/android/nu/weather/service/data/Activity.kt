/*
 * One activity type and its score, held as a generic Number.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class Activity(
        @SerializedName("type")
        val type: String = "",
        @SerializedName("score")
        val score: Number = 0
)
