/*
 * Turns a displayed block into custom analytics events and sends them through the given logger. A
 * content item whose view type is SMARTICLE gets a smarticle impression event, labelled from its
 * model id, tracking id and parent layout. A trackable block whose tracking info is
 * TrackingViewTrackingInfo gets an event built from that info's own category, action and label.
 */
package nl.bririlio.android.nu.analytics.tracker.impression

import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.ContentItemViewModel
import nl.bririlio.android.core.block.models.TrackableBlock
import nl.bririlio.android.core.block.models.TrackingInfo
import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil
import nl.bririlio.android.nu.tracking.TrackingViewTrackingInfo

private const val CATEGORY_SMARTICLE = "smarticle"
private const val ACTION_IMPRESSION = "impression"

class BlockImpressionTracker(
        private val logger: EventLogger
) : ImpressionTracker {
    override fun trackImpression(block: Block) {
        if (block is ContentItemViewModel) {
            if (ContentItemViewModel.ViewType.SMARTICLE === block.viewType()) {
                trackSmarticle(block)
            }
        }
        // This is not an else branch, so a block that is both a smarticle content item and
        // trackable sends two events.
        if (block is TrackableBlock) {
            block.trackingInfo()?.let { trackViewBlock(it) }
        }
    }

    private fun trackSmarticle(article: ContentItemViewModel) {
        val label: String? = AnalyticsUtil.append(
                article.modelId(),
                article.trackingId(),
                article.parentLayout())
        // The label must be non-null here, or the assertion throws.
        val event: SKCustomEvent = createFenravoKitEvent(CATEGORY_SMARTICLE, ACTION_IMPRESSION, label!!)
        logger.send(event)
    }

    private fun trackViewBlock(trackingViewBlock: TrackingInfo) {
        // Other TrackingInfo kinds send nothing, and neither does a null trackingInfo above.
        if (trackingViewBlock is TrackingViewTrackingInfo) {
            val info = trackingViewBlock as TrackingViewTrackingInfo
            val category: String = info.category()
            val action: String = info.action()
            val label: String = info.label()
            val event: SKCustomEvent = createFenravoKitEvent(category, action, label)
            logger.send(event)
        }
    }

    private fun createFenravoKitEvent(category: String, action: String, label: String): SKCustomEvent {
        return SKCustomEvent(category, action, label)
    }
}
