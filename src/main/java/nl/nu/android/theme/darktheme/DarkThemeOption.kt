/*
 * Lists the three theme choices: follow the system, or force dark or light.
 */
package nl.nu.android.theme.darktheme

enum class DarkThemeOption {
    SYSTEM,
    MANUAL_DARK,
    MANUAL_LIGHT,
}
