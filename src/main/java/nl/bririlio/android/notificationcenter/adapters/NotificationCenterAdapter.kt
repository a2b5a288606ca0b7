package nl.bririlio.android.notificationcenter.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.BlockTypeManager
import nl.bririlio.android.core.block.adapters.BlockRenderAdapter
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager
import nl.bririlio.android.notificationcenter.models.NotificationItem

open class NotificationCenterAdapter(blockTypeManager: BlockTypeManager, clickHandler: BlockBaseClickHandler, initialList: MutableList<Block>): BlockRenderAdapter(blockTypeManager, clickHandler){

    private var recyclerView: RecyclerView? = null

    public val listener = object : NotificationCenterDataManager.NotificationDataListener {
        /**
         * Replaces the current items with the received notifications
         * and dispatches the calculated differences to the adapter.
         */
        override fun onNotifications(notifications: List<NotificationItem>) {
            // The diff is calculated before clearAll so it still compares against the old items.
            val diff = DiffUtil.calculateDiff(NotificationItemDiffCallback(blocks, notifications))
            clearAll()
            addBlocks(notifications)
            // Updates are dispatched only after the new items are added, so the reported positions
            // match the list the adapter now holds.
            diff.dispatchUpdatesTo(this@NotificationCenterAdapter)
        }

        /**
         * When a connection starts, all items are cleared.
         * This is posted to the attached RecyclerView to update the ui views.
         */
        override fun onStartConnection() {
            // While not attached to a RecyclerView this does nothing and the old items stay.
            // Posting runs the clear on the view's thread.
            recyclerView?.post {
                clearAll()
                notifyDataSetChanged()
            }
        }

        /**
         * When a connection ends, all items are cleared.
         * This is posted to the attached RecyclerView to update the ui views.
         */
        override fun onStopConnection() {
            recyclerView?.post {
                clearAll()
                notifyDataSetChanged()
            }
        }
    }

    init {
        // No diff is needed here because the adapter starts empty, so a full refresh is enough.
        addBlocks(initialList)
        notifyDataSetChanged()
    }

    /**
     * Used later for updating the UI
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This reference is what the connection callbacks post their UI updates to.
        this.recyclerView = recyclerView
    }

    /**
     * Removes reference to recyclerView to prevent memory leak
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
