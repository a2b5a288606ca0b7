/*
 * Builds an underscore-joined string of tracking slugs, skipping DO_NOT_TRACK and any slug already
 * found in the string.
 */
package nl.bririlio.android.nu.analytics.tracker.impression

import nl.bririlio.android.core.block.models.TrackingSlug

class TrackingSlugConcatenator {
    var trackingString = ""
        private set

    fun add(trackingSlug: TrackingSlug) {
        if (trackingSlug === TrackingSlug.DO_NOT_TRACK) {
            return
        }
        val slug: String = trackingSlug.slug
        if (!trackingString.contains(slug)) {
            // Adding news, then sport, then news again gives news_sport.
            trackingString = if (trackingString.isNotEmpty()) {
                "${trackingString}_$slug"
            } else slug
        }
    }
}
