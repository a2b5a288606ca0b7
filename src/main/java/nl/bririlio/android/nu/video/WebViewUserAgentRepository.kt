/*
 * Reports the default user agent of a platform WebView, computed once and cached.
 */
package nl.bririlio.android.nu.video

import android.content.Context
import android.webkit.WebView

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewUserAgentRepository @Inject constructor(
    private val context: Context,
) : UserAgentRepository {

    /**
     * The first read creates a WebView, so it must happen on the main thread.
     */
    private val userAgent by lazy { WebView(context).settings.userAgentString }

    override fun getUserAgentString(): String {
        return userAgent
    }
}
