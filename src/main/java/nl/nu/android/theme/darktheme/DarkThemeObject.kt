/*
 * Holds the string keys and values under which theme settings are stored, such as the light and
 * dark values for the theme key.
 */
package nl.nu.android.theme.darktheme

object DarkThemeObject {
    const val KEY_THEME = "theme"
    const val KEY_DEFAULT_SET = "night_mode_system_default"
    const val KEY_MANUAL_DARK_ENABLED = "night_mode"
    const val KEY_SYSTEM = "night_mode_system"
    const val VALUE_LIGHT = "light"
    const val VALUE_DARK = "dark"
    const val KEY_DEPRECATED_TIMED_DARK_MODE = "night_mode_automatic"
}
