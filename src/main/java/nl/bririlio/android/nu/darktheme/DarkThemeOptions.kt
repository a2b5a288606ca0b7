/*
 * Lists the four dark theme choices the app can select between.
 */
package nl.bririlio.android.nu.darktheme

enum class DarkThemeOptions{
    SYSTEM, MANUAL_DARK, MANUAL_LIGHT, AUTOMATIC
}
