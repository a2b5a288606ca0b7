/*
 * Lets an implementing class supply a tracking slug; without an override it returns DO_NOT_TRACK.
 */
package nl.bririlio.android.core.block.models

interface ArticleImpressionTrackingInfo {
    fun trackingSlug(): TrackingSlug = TrackingSlug.DO_NOT_TRACK
}
