/*
 * Holds the single uri key of the nested radar map object.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class RadarMap(

    @SerializedName("uri")
    val uri: String? = ""
)
