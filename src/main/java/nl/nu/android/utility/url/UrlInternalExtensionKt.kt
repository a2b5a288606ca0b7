package nl.nu.android.utility.url

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

/**
 * Checks if the URL is an internal host or an external one.
 *
 * @return Returns `true` if the URL is internal, `false` if it is external.
 */
fun String.isInternal(): Boolean {
    val internalUrl = ".nu.nl"
    val host = hostOf(this) ?: return false
    // "a.nu.nl" and bare "nu.nl" are internal, while "evilnu.nl" is not.
    return host.lowercase(Locale.ROOT).let { it == internalUrl.drop(1) || it.endsWith(internalUrl) }
}

private fun hostOf(url: String): String? {
    val trimmed = url.trim()
    return try {
        val uri = URI(trimmed)
        uri.host ?: if (uri.scheme == null) URI("//$trimmed").host else null
    } catch (e: URISyntaxException) {
        null
    }
}
