/*
 * Pairs a daypart map label with its URI; absent keys default to empty strings.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class DayPartsMap(
    @SerializedName("label") val label: String? = "",
    @SerializedName("uri") val uri: String? = "")
