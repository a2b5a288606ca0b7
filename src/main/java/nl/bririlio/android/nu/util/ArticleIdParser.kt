/*
 * Extracts the numeric article id from a news.example URL by regex, and returns null for blank
 * input, for input that doesn't match, and for video links.
 */
package nl.bririlio.android.nu.util

import java.util.regex.Pattern
import javax.inject.Inject

class ArticleIdParser @Inject constructor() {

    fun parse(url: String?): String? {
        if (url.isNullOrBlank()) return null

        val urlRegex =
            "^((?:http(?:s)?)?:?(?://)?(?:www\\.)?(?:staging\\.)?(?:test\\.)?news\\.example)/??(?:advertorial/?)?(?:([a-zA-Z0-9-]*)/(\\d+)/?([a-zA-Z0-9-]*)(?:\\.html)?)(?:.*)?\$"

        val matcher = Pattern.compile(urlRegex).matcher(url)
        var id: String? = null
        if (matcher.find()) {
            val matchResult = matcher.toMatchResult()
            id = matchResult.group(3) // match.group(2) = category, match.group(3) = article id
            if ("video" == matchResult.group(4)) {
                id = null
            }
        }
        return id
    }
}
