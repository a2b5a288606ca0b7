package nl.nu.android.utility.url

import android.net.Uri
import javax.inject.Inject

/**
 * Parses URL strings and reads their query parameters.
 */
class UriParser @Inject constructor() {

    fun parseUri(url: String): Uri = Uri.parse(url)

    /**
     * Returns the decoded value of the first [paramName] parameter, or null when [uri] has none.
     */
    fun getQueryParameter(uri: Uri, paramName: String): String? = uri.getQueryParameter(paramName)
}
