package nl.nu.android.utility.url

import java.net.URI
import javax.inject.Inject

class UrlValidator @Inject constructor() {

    /**
     * Returns true if [url] is not blank and parses to a URI
     * that has both a scheme and a host.
     */
    fun isValidUrl(url: String): Boolean {
        if (url.isBlank()) {
            return false
        }

        return try {
            val uri = URI.create(url)

            uri.scheme != null && uri.host != null
        } catch (e: Exception) {
            false
        }
    }

    fun isLoginUrl(url: String): Boolean {
        val loginRegex = Regex("^([a-zA-Z\\./\\:])*\\.news\\.example/login(.)*")
        return isValidUrl(url) && loginRegex.matches(url)
    }

    fun isLogoutUrl(url: String): Boolean {
        val logoutRegex = Regex("^([a-zA-Z\\./\\:])*\\.news\\.example/logout(.)*")
        return isValidUrl(url) && logoutRegex.matches(url)
    }
}
