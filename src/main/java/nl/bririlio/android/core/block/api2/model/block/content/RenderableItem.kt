/*
 * Declares the accessors a renderable item exposes, from id, type and title through dates, media,
 * label, tracking id and section; only modelType is non-null.
 */
package nl.bririlio.android.core.block.api2.model.block.content

import java.util.Date
import nl.bririlio.android.core.block.api2.model.ItemType

interface RenderableItem {

    fun modelId(): String?

    fun modelType(): ItemType

    fun title(): String?

    fun updatedAt(): Date?

    fun publishedAt(): Date?

    fun mediaId(): String?

    fun label(): String?

    fun trackingId(): String?

    fun activeSectionId(): String?
}
