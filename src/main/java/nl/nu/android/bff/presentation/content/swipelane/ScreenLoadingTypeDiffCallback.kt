/*
 * Tells a RecyclerView DiffUtil whether two ScreenLoadingType entries are the same item, by
 * subtype plus its key field, and whether their contents match, by full equality.
 */
package nl.nu.android.bff.presentation.content.swipelane

import androidx.recyclerview.widget.DiffUtil
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType

class ScreenLoadingTypeDiffCallback : DiffUtil.ItemCallback<ScreenLoadingType>() {
    override fun areItemsTheSame(oldItem: ScreenLoadingType, newItem: ScreenLoadingType): Boolean {
        // Different subtypes are never the same item, so a ById and a BySlug never match.
        if (oldItem::class != newItem::class) return false

        return when (oldItem) {
            is ScreenLoadingType.ByEntryPoint -> newItem is ScreenLoadingType.ByEntryPoint && oldItem.value == newItem.value
            is ScreenLoadingType.ById -> newItem is ScreenLoadingType.ById && oldItem.id == newItem.id
            is ScreenLoadingType.BySlug -> newItem is ScreenLoadingType.BySlug && oldItem.slug == newItem.slug
            is ScreenLoadingType.Search -> newItem is ScreenLoadingType.Search && oldItem.query == newItem.query
        }
    }

    override fun areContentsTheSame(oldItem: ScreenLoadingType, newItem: ScreenLoadingType): Boolean {
        // Uses the type's equals, so entries matched by key can still count as changed.
        return oldItem == newItem
    }
}
