/*
 * Holds the tag, event type, category and current follow state that are handed to a
 * TagToggleInterceptor before a toggle.
 */
package nl.bririlio.android.core.block.manager.tag

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType

data class ToggleEvent(
    val tag: Tag,
    val type: TagsEventType,
    val category: TagsEventCategory,
    val currentState: TagState
)
