/*
 * Extends the shared block adapter so each bound card also gets its side padding trimmed at the
 * list ends and, under Flexbox, grows to fill spare row space.
 */
package nl.bririlio.android.nu.weather.adapters

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.BlockTypeManager
import nl.bririlio.android.core.block.adapters.BlockRenderAdapter
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder

class CardBlockRenderAdapter(blockTypeManager: BlockTypeManager, blockClickHandler: BlockBaseClickHandler?) :
    BlockRenderAdapter(blockTypeManager, blockClickHandler) {

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // blocks.size is the whole list, so with a single block position 0 is both first and last
        // and that card loses both side paddings.
        adjustBackground(holder, position, blocks.size)
        stretchLayout(holder)
    }

    // The first card drops its left padding and the last card drops its right padding.
    private fun adjustBackground(holder: BlockViewHolder, position: Int, size: Int) = holder.itemView.setPadding(
        if (position != 0) holder.itemView.paddingLeft else 0,
        holder.itemView.paddingTop,
        if (position != size - 1) holder.itemView.paddingRight else 0,
        holder.itemView.paddingBottom
    )

    /**
     * The as? cast leaves items with non-Flexbox layout params untouched, and flexGrow 1 lets
     * cards share leftover row width.
     */
    private fun stretchLayout(holder: RecyclerView.ViewHolder) {
        (holder.itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexGrow = 1f
    }
}
