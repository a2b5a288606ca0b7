package nl.bririlio.android.nu.darktheme

import android.net.Uri
import javax.inject.Inject

/**
 * Helper to deal with dark theme.
 */
class DarkThemeHelper @Inject constructor(
    private val darkThemeManager: DarkThemeManager
) {

    /**
     * Augments the given url with the theme parameter.
     * Only if the app's own urls and no theme flag is already set.
     * @param originalUrl the URL to augment
     * @return the updated URL
     */
    fun getThemeAppliedUrl(originalUrl: String): String {
        val uri = Uri.parse(originalUrl)
        // Only hosts ending in "publisher.example" (case-insensitive) get the theme; other URLs
        // come back unchanged.
        if (uri == null || uri.host == null || !uri.host!!.endsWith("publisher.example", true)) {
            return originalUrl
        }
        // An existing theme parameter wins over the current setting.
        if (uri.queryParameterNames.contains(KEY_THEME)) {
            return originalUrl
        }
        val theme = if (darkThemeManager.isDarkModeEnabled()) VALUE_DARK else VALUE_LIGHT
        return uri.buildUpon()
            .appendQueryParameter(KEY_THEME, theme)
            .build()
            .toString()
    }

    companion object {
        private const val KEY_THEME = "theme"
        private const val VALUE_DARK = "dark"
        private const val VALUE_LIGHT = "light"

        /**
         * @return true if dark theme is enabled according to theme parameter in the url
         */
        @JvmStatic
        fun isDarkModeUrl(url: String?): Boolean {
            // Reads the theme parameter from the URL's query and compares it case-sensitively,
            // wherever getThemeAppliedUrl or the original URL placed it.
            return if (url != null && url.isNotEmpty()) {
                val uri = Uri.parse(url)
                uri.isHierarchical && uri.getQueryParameter(KEY_THEME) == VALUE_DARK
            } else false
        }
    }
}
