/*
 * Closed set of link destinations that InternalUrlParser can return; four variants carry an id or
 * slug taken from the path, and the rest carry no data.
 */
package nl.bririlio.android.nu.util

sealed class InternalUrl {
    object EmptyURL : InternalUrl()
    object HomeURL : InternalUrl()
    data class ArticleURL(val articleId: String) : InternalUrl()
    data class VideoURL(val videoId: String) : InternalUrl()
    data class AudioURL(val audioId: String) : InternalUrl()
    object PasswordResetURL : InternalUrl()
    data class SectionURL(val slug: String) : InternalUrl()
    object WebViewURL : InternalUrl()
}
