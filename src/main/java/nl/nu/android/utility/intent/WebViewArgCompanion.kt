/*
 * Extra keys shared by code that writes and reads web view intents, each equal to its own name.
 */
package nl.nu.android.utility.intent

object WebViewArgCompanion {
    const val ARG_URL = "ARG_URL"
    const val ARG_SOURCE = "ARG_SOURCE"
    const val ARG_SOURCE_ENCODED = "ARG_SOURCE_ENCODED"
    const val ARG_TITLE = "ARG_TITLE"
    const val ARG_MENU_ENABLED = "ARG_MENU_ENABLED"
    const val ARG_UPDATE_TITLE = "ARG_UPDATE_TITLE"
    const val ARG_THEME_SLUG = "ARG_THEME_SLUG"
}
