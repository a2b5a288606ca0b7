/*
 * Lets DiffUtil compare two block lists. Blocks with equal hashCode count as the same item, and
 * equals decides whether that item's contents changed.
 */
package nl.bririlio.android.core.block.adapters.util

import androidx.recyclerview.widget.DiffUtil

import nl.bririlio.android.core.block.models.Block

class BlockDiffUtilCallback(
    private val current: List<Block>,
    private val updated: List<Block>
) : DiffUtil.Callback() {
    override fun getOldListSize() = current.size
    override fun getNewListSize() = updated.size

    /**
     * Two different blocks whose hashCodes collide are treated as one item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = current[oldItemPosition].hashCode() == updated[newItemPosition].hashCode()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = current[oldItemPosition] == updated[newItemPosition]
}
