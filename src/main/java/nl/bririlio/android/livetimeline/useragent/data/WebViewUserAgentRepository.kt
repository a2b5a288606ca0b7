/*
 * Supplies the user agent by building a WebView and reading its default user agent setting. As a
 * singleton, it hands out the same string on every call.
 */
package nl.bririlio.android.livetimeline.useragent.data

import android.content.Context
import android.webkit.WebView
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewUserAgentRepository @Inject constructor(
    private val context: Context
) : UserAgentRepository {

    /**
     * Built on first read, so no WebView is created until the string is requested.
     */
    private val userAgent by lazy {
        WebView(context).settings.userAgentString
    }

    override fun getUserAgentString(): String {
        return userAgent
    }
}
