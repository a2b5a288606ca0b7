/*
 * Constant tag strings, each pairing a page kind with a backend suffix such as bff or api2.
 */
package nl.nu.android.tracking.metrics.data

object Tags {

    const val FRONTPAGE_BFF: String = "frontpage-bff"
    const val ARTICLE_BFF: String = "article-bff"
    const val SECTION_BFF: String = "section-bff"

    const val FRONTPAGE_API2: String = "frontpage-api2"
    const val ARTICLE_API2: String = "article-api2"
    const val SECTION_API2: String = "section-api2"
}
