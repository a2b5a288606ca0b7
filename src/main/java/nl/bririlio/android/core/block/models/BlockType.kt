/*
 * Describes one kind of block: the view holder class and layout that render it, its type string,
 * its model class and a numeric id. Instances come from the fluent Builder, whose setters return
 * the builder so calls chain. Unset fields stay null and the layout stays 0. nextBlockTypeId hands
 * out ids from a shared counter.
 */
package nl.bririlio.android.core.block.models

import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder

data class BlockType(
        val viewHolderClass: Class<out BlockViewHolder>?,
        val viewHolderLayout: Int,
        val blockType: String?,
        val blockClass: Class<out Block>?,
        val blockTypeId: Int?) {

    // The AutoValue-era accessor of the older Java callers
    fun blockTypeId() = blockTypeId

    class Builder {
        private var viewHolderClass: Class<out BlockViewHolder>? = null
        private var viewHolderLayout: Int = 0
        private var blockType: String? = null
        private var blockClass: Class<out Block>? = null
        private var blockTypeId: Int? = null

        fun viewHolderClass(viewHolderClass: Class<out BlockViewHolder>?) = apply { this.viewHolderClass = viewHolderClass }

        fun viewHolderLayout(viewHolderLayout: Int) = apply { this.viewHolderLayout = viewHolderLayout }

        fun blockType(blockType: String?) = apply { this.blockType = blockType }

        fun blockClass(blockClass: Class<out Block>?) = apply { this.blockClass = blockClass }

        fun blockTypeId(blockTypeId: Int?) = apply { this.blockTypeId = blockTypeId }

        fun build() = BlockType(viewHolderClass, viewHolderLayout, blockType, blockClass, blockTypeId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The counter is post-incremented, so calls return 0, then 1, 2 and so on. Ids are unique
         * only within one process run.
         */
        private var blockTypeIdCtr = 0
        @JvmStatic
        fun nextBlockTypeId(): Int {
            return blockTypeIdCtr++
        }
    }
}
