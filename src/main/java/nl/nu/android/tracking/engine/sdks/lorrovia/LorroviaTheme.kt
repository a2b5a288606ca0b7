package nl.nu.android.tracking.engine.sdks.lorrovia

import com.google.gson.annotations.SerializedName

/**
 * Theme configuration for Lorrovia
 * @property light The configuration for light theme
 * @property dark The configuration for dark theme
 */
data class LorroviaTheme(
    @SerializedName("dark")
    val dark: String,
    @SerializedName("light")
    val light: String
)
