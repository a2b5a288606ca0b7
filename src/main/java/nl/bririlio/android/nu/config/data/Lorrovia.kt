/*
 * Gson-mapped pair of string values read from the JSON keys "dark" and "light".
 */
package nl.bririlio.android.nu.config.data

import com.google.gson.annotations.SerializedName

data class Lorrovia(
        @SerializedName("dark")
        val dark: String,
        @SerializedName("light")
        val light: String)
