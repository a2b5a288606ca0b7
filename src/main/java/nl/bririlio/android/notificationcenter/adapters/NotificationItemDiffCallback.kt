/*
 * Tells DiffUtil how the old and new block lists differ. Items are matched by their
 * NotificationItem id. Matched items count as unchanged when the blocks are equal by equals.
 */
package nl.bririlio.android.notificationcenter.adapters

import androidx.recyclerview.widget.DiffUtil
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.notificationcenter.models.NotificationItem

class NotificationItemDiffCallback(private val oldList: List<Block>, private val newList: List<Block>): DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Both lists must hold only NotificationItem blocks here, or the casts throw
     * ClassCastException.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition] as NotificationItem).id == (newList[newItemPosition] as NotificationItem).id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
