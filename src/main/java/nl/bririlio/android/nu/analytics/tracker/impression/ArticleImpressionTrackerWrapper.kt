/*
 * Impression tracker that collects the slugs of blocks carrying article tracking info into one
 * concatenated string, exposed as trackingSlug.
 */
package nl.bririlio.android.nu.analytics.tracker.impression

import nl.bririlio.android.core.block.models.ArticleImpressionTrackingInfo
import nl.bririlio.android.core.block.models.Block

class ArticleImpressionTrackerWrapper : ImpressionTracker {
    private val trackingSlugConcatenator: TrackingSlugConcatenator = TrackingSlugConcatenator()

    override fun trackImpression(block: Block) {
        if (block is ArticleImpressionTrackingInfo) {
            // The concatenator drops DO_NOT_TRACK and repeated slugs.
            trackingSlugConcatenator.add(block.trackingSlug())
        }
    }

    val trackingSlug: String
        get() = trackingSlugConcatenator.trackingString
}
