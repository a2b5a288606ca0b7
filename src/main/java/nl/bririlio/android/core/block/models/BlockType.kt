package nl.bririlio.android.core.block.models

import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder

data class BlockType(
        val viewHolderClass: Class<out BlockViewHolder>?,
        val viewHolderLayout: Int,
        val blockType: String?,
        val blockClass: Class<out Block>?,
        val blockTypeId: Int?) {

    companion object {
        private var blockTypeIdCtr = 0
        /**
         * Each call returns the current counter and then increments it, giving 0, then 1, then 2.
         */
        fun nextBlockTypeId(): Int {
            return blockTypeIdCtr++
        }
    }
}
