package nl.bririlio.android.graphql.models

/**
 * Style of an [ArticleLink], only DEFAULT style is supported
 */
enum class ArticleLinkStyle {
    /**
     * The only constant, so Moshi rejects any other style name in the JSON.
     */
    DEFAULT
}
