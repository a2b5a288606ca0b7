/*
 * Fills a notification row's data-binding layout with a NotificationItem and a notification click
 * handler. Handlers or blocks of any other type are ignored, and nothing happens if the view has
 * no binding. The relative time text is computed once per bind, so it stays the same until the row
 * is bound again. formatTimeSince is shared with subclasses that use other layouts.
 */
package nl.bririlio.android.notificationcenter.viewholders

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenravo.android.core.date.DateFormatter
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.notificationcenter.databinding.NotificationItemBinding
import nl.bririlio.android.notificationcenter.models.NotificationItem
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel

open class NotificationViewHolder(itemView: View) : BlockViewHolder(itemView) {

    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        if (handler is NotificationCenterViewModel.NotificationClickHandler) {
            // getBinding returns null when this view is not a binding root, and the safe call then
            // skips the assignment.
            val binding: NotificationItemBinding? = DataBindingUtil.getBinding(itemView)
            binding?.handler = handler
        }
    }

    override fun setData(data: Block?) {
        if (data is NotificationItem) {
            val binding: NotificationItemBinding? = DataBindingUtil.getBinding(itemView)
            binding?.let {
                it.block = data
                it.timesince.text = formatTimeSince(it.root.context, data)
            }
        }
    }

    protected fun formatTimeSince(context: Context, block: NotificationItem): String {
        // Epoch milliseconds of the last update are compared with the current clock, so the result
        // depends on when binding happens.
        val updatedAt = block.updatedAt.time

        return DateFormatter.getRelativeTimeSpanString(context, updatedAt, System.currentTimeMillis())
    }
}
