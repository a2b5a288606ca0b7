/*
 * Chooses a Material 3 color scheme from the app's dark-mode check and wraps composable content in
 * MaterialTheme with it, along with shared typography and shapes. Both palettes are built once,
 * when the file loads, so each call only reads the context and picks one.
 */
package nl.nu.android.theme.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import nl.nu.android.theme.ThemeHelper

/**
 * Container colors reuse the primary and secondary colors, and roles left unset keep the Material
 * defaults.
 */
private val LightColorPalette = lightColorScheme(
    primary = primaryLightColor,
    onPrimary = primaryTextLightColor,
    primaryContainer = primaryLightColor,
    secondary = secondaryLightColor,
    onSecondary = secondaryTextLightColor,
    secondaryContainer = secondaryLightColor,
)

private val DarkColorPalette = darkColorScheme(
    primary = primaryDarkColor,
    onPrimary = primaryTextDarkColor,
    primaryContainer = primaryDarkColor,
    secondary = secondaryDarkColor,
    onSecondary = secondaryTextDarkColor,
    secondaryContainer = secondaryDarkColor,
)

@Composable
fun NUnlTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // The palette is chosen again on each composition from ThemeHelper, using the current context.
    val colors: ColorScheme = if (ThemeHelper.isDarkModeEnabled(context)) DarkColorPalette else LightColorPalette

    MaterialTheme(
        colorScheme = colors,
        typography = nUnlTypography,
        shapes = shapes,
        content = content,
    )
}
