/*
 * Classifies a link string as an InternalUrl. Blank input becomes EmptyURL, and a host outside
 * VALID_APP_HOSTS becomes WebViewURL. On an app host, the path segments select home, password
 * reset, section, audio or video, and ArticleIdParser handles anything else. Every unresolved case
 * falls back to WebViewURL, so parse never returns null.
 */
package nl.bririlio.android.nu.util

import android.net.Uri
import androidx.core.net.toUri
import javax.inject.Inject
import nl.bririlio.android.nu.util.InternalUrl.ArticleURL
import nl.bririlio.android.nu.util.InternalUrl.AudioURL
import nl.bririlio.android.nu.util.InternalUrl.EmptyURL
import nl.bririlio.android.nu.util.InternalUrl.HomeURL
import nl.bririlio.android.nu.util.InternalUrl.PasswordResetURL
import nl.bririlio.android.nu.util.InternalUrl.SectionURL
import nl.bririlio.android.nu.util.InternalUrl.VideoURL
import nl.bririlio.android.nu.util.InternalUrl.WebViewURL

class InternalUrlParser @Inject constructor(
    private val articleIdParser: ArticleIdParser,
) {
    fun parse(url: String): InternalUrl {
        if (url.isBlank()) return EmptyURL

        // Uri.host is null for strings without a scheme, such as "news.example/foo", so those fail
        // the host check and become WebViewURL.
        return url.toUri()
            .takeIf { uri -> hasValidAppHost(uri) }
            ?.run {
                typeFromValidHost(url, pathSegments)
            }
            ?: WebViewURL
    }

    private fun hasValidAppHost(uri: Uri) = uri.host in VALID_APP_HOSTS

    /**
     * Branches are tried in order, so the size checks protect the index reads below: a single
     * segment never reaches pathSegments[1] in isVideoUrl. A single segment containing ".html"
     * maps to null and then to WebViewURL.
     */
    private fun typeFromValidHost(url: String, pathSegments: MutableList<String>) = when {
        pathSegments.isEmpty() -> HomeURL
        pathSegments.size == 1 && isPasswordResetUrl(pathSegments) -> PasswordResetURL
        pathSegments.size == 1 && isValidSectionSlug(getSlug(pathSegments)) ->
            SectionURL(getSlug(pathSegments))
        pathSegments.size == 1 -> null
        isAudioUrl(pathSegments) -> AudioURL(pathSegments.audioId())
        isVideoUrl(pathSegments) -> VideoURL(pathSegments.videoId())
        else -> urlToArticleOrNull(url)
    } ?: WebViewURL

    // Example: https://www.news.example/password-reset
    private fun isPasswordResetUrl(pathSegments: MutableList<String>) =
        pathSegments[0].contains(PASSWORD_RESET_PATH)

    // Example: https://www.news.example/compositiefoo.html > not a valid section
    private fun isValidSectionSlug(slug: String) = !slug.contains(".html")

    // Example: https://www.news.example/audio/<id>/foo.html
    private fun isAudioUrl(pathSegments: MutableList<String>) =
        pathSegments[0] == AUDIO

    // Example: https://www.news.example/<id>/video/foo.html
    private fun isVideoUrl(pathSegments: MutableList<String>) =
        pathSegments[1] == VIDEO

    /**
     * Passes the full URL, not the segments, to the regex parser. A non-matching URL or a
     * video-suffixed path gives null, which becomes WebViewURL.
     */
    private fun urlToArticleOrNull(url: String) = articleIdParser.parse(url)?.let { ArticleURL(it) }

    private fun getSlug(pathSegments: MutableList<String>) =
        pathSegments[0]

    private fun List<String>.audioId() = this[1]

    /**
     * For /<id>/video/..., the id is the first segment, unlike audio URLs where it is the second.
     */
    private fun List<String>.videoId() = this[0]

    companion object {
        private const val PASSWORD_RESET_PATH = "password-reset"
        private const val AUDIO = "audio"
        private const val VIDEO = "video"
        private val VALID_APP_HOSTS = listOf(
            "news.example",
            "www.news.example",
            "www.staging.news.example",
            "www.test.news.example",
        )
    }
}
