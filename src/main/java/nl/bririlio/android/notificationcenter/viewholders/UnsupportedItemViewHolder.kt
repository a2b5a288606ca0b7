/*
 * Binds notifications shown with the unsupported-item layout. It repeats the parent's handler and
 * data logic against that layout's binding class and reuses the parent's time formatting.
 */
package nl.bririlio.android.notificationcenter.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.notificationcenter.databinding.NotificationItemUnsupportedBinding
import nl.bririlio.android.notificationcenter.models.NotificationItem
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel

class UnsupportedItemViewHolder(itemView: View) : NotificationViewHolder(itemView) {

    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        if (handler is NotificationCenterViewModel.NotificationClickHandler) {
            // The handler goes only to the unsupported-layout binding. A different binding class
            // here yields nothing to set.
            val binding: NotificationItemUnsupportedBinding? = DataBindingUtil.getBinding(itemView)
            binding?.handler = handler
        }
    }

    override fun setData(data: Block?) {
        if (data is NotificationItem) {
            // Unlike getBinding in setClickHandler, findBinding also searches parent views for a
            // binding root, so data can bind in cases where the handler would not.
            val binding: NotificationItemUnsupportedBinding? = DataBindingUtil.findBinding(itemView)
            binding?.let {
                it.block = data
                it.timesince.text = formatTimeSince(it.root.context, data)
            }
        }
    }
}
