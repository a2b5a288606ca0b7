/*
 * Reports an impression of each recommended article content item as a custom event in the
 * recommended category. Its JSON label gives the site value, the item's model id and the type
 * article.
 */
package nl.bririlio.android.nu.analytics.tracker.impression

import com.google.gson.JsonObject
import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.ContentItemViewModel
import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger

private const val CATEGORY_FEEDBACK = "recommended"
private const val ACTION_ITEM_SEEN = "impression"
private const val PROPERTY_VALUE_SIT = "nunl"
private const val PROPERTY_VALUE_TYPE_ARTICLE = "article"

class RecommendationFeedbackTracker(val logger: EventLogger)  : ImpressionTracker{

    override fun trackImpression(block: Block) {
        if (block is ContentItemViewModel) {
            // Both conditions must hold; non-recommended items and other item types send nothing.
            if (block.isRecommended && block.modelType() == ItemType.ARTICLE) {
                val eventLabel = JsonObject().apply {
                    addProperty("sit", PROPERTY_VALUE_SIT)
                    addProperty("cid", block.modelId())
                    addProperty("type", PROPERTY_VALUE_TYPE_ARTICLE)
                }
                // The label is the compact JSON text with the keys sit, cid and type, in that
                // order.
                logger.send(SKCustomEvent(CATEGORY_FEEDBACK, ACTION_ITEM_SEEN, eventLabel.toString()))
            }
        }
    }
}
