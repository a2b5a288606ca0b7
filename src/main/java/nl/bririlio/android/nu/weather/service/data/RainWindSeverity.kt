/*
 * Pairs a rain severity label with its maximum rain amount.
 */
package nl.bririlio.android.nu.weather.service.data

import com.google.gson.annotations.SerializedName

data class RainWindSeverity (
    @SerializedName("label")
    val label: String = "",
    @SerializedName("max_amount")
    val maxAmount: Number? = 0
)
