package nl.bririlio.android.nu.darktheme

/**
 * The possible options for the app theme
 * @param trackingLabel the name to use for tracking
 */
enum class DarkThemeOption(val trackingLabel: String) {
    /**
     * trackingLabel is sent to the settings tracker on every switch.
     */
    SYSTEM("system-settings"),
    MANUAL_DARK("dark"),
    MANUAL_LIGHT("light");
}
