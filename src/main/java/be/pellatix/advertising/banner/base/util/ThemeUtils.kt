package be.pellatix.advertising.banner.base.util

import android.content.Context

import be.pellatix.advertising.banner.base.model.ux.Color

// Check if the current theme is in light or dark mode
internal fun isDarkMode(context: Context): Boolean = (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES

// Extension function to select the correct color from the Color
internal fun Color.toAndroidColor(context: Context): Int? {
    // Only an explicit night-mode setting picks dark; an undefined mode falls back to light.
    val colorHex = if (isDarkMode(context)) dark else light
    return try {
        android.graphics.Color.parseColor(colorHex)
    } catch (e: Exception) {
        null // Handle invalid or unsupported color format
    }
}
