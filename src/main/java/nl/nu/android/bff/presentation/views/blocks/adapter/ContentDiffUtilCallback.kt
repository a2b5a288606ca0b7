package nl.nu.android.bff.presentation.views.blocks.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import nl.nu.android.bff.domain.models.BlockData

/**
 * Two block data are the same item when their blocks have the same id, and the same content when
 * they are equal. A form element's field holds typed text that its data doesn't, so a new one from
 * the store (its input cleared or restored) is bound again even when equal.
 */
class ContentDiffUtilCallback<T : BlockData<*>> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.block.id == newItem.block.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem == newItem && (oldItem !is BlockData.FormElement<*> || oldItem === newItem)
}
