/*
 * Lists the tracked block kinds, each paired with the slug string it reports under.
 */
package nl.bririlio.android.core.block.models

enum class TrackingSlug(val slug: String) {
    NUJIJ_FEATURED_COMMENT("nujij-featured-comments"),
    ADD_TAG("add-tag-block"),
    RELATED_ARTICLES("related-articles"),
    DO_NOT_TRACK("")
}
