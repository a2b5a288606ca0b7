/*
 * Holds one app-wide HTML string, decoded from Base64 as UTF-8. It is null until first set, and
 * each call replaces it.
 */
package nl.bririlio.android.nu.webview

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HtmlRenderDataHelper @Inject constructor() {

    var htmlDecoded: String? = null
        private set

    fun putHtmlData(htmlEncoded: String) {
        // If the input is not valid Base64, decode throws and the previous value stays.
        this.htmlDecoded = String(Base64.decode(htmlEncoded, Base64.DEFAULT), StandardCharsets.UTF_8)
    }
}
