/*
 * Enumerates exactly three navigation choices: going back, going forward, or exiting.
 */
package nl.nu.android.ui.view.webview

enum class NavigationType {
    BACK,
    FORWARD,
    EXIT
}
