/*
 * Converts backend hex colour strings to Compose colours, picking the dark or light variant of a
 * theme from the current dark-mode setting.
 */
package nl.nu.android.ui.composable

import android.content.Context
import androidx.compose.ui.graphics.Color
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.compose.darkBlueGrey
import nl.nu.performance.api.client.objects.ColorTheme
import timber.log.Timber

fun Color.Companion.parseColor(hex: String?, context: Context): Color {
    return if (hex != null) {
        try {
            // The hex comes without a leading '#', so "FF0000" becomes "#FF0000", which is red.
            Color(android.graphics.Color.parseColor("#$hex"))
        } catch (e: Exception) {
            // A string that can't be parsed falls back to white in dark mode and to darkBlueGrey
            // otherwise, while null gives Unspecified.
            Timber.e("Error parsing color from hexadecimal: $hex")
            if (ThemeHelper.isDarkModeEnabled(context)) Color.White else darkBlueGrey
        }
    } else {
        Color.Unspecified
    }
}

fun Color.Companion.parseColorTheme(colorTheme: ColorTheme?, context: Context): Color {
    return if (colorTheme != null) {
        // If the chosen dark or light field is null, it is passed on to parseColor and yields
        // Unspecified.
        parseColor(
            hex = if (ThemeHelper.isDarkModeEnabled(context)) colorTheme.dark else colorTheme.light,
            context = context
        )
    } else {
        Color.Unspecified
    }
}
