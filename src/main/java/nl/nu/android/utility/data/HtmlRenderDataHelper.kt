/*
 * Holds one Base64-decoded HTML string in a singleton, so one caller can store it and another can
 * read it later. Each put replaces the previous value.
 */
package nl.nu.android.utility.data

import android.util.Base64

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HtmlRenderDataHelper @Inject constructor() {
    private var htmlDecoded: String? = null

    fun putHtmlData(htmlEncoded: String) {
        val data = Base64.decode(htmlEncoded, Base64.DEFAULT)
        htmlDecoded = String(data, Charsets.UTF_8)
    }

    fun getHtmlDecoded() = htmlDecoded
}
