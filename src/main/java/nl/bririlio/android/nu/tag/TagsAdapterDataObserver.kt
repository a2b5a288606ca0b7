/*
 * Watches a block adapter and, after every kind of data change, tells an optional listener whether
 * the adapter has any content. Every change callback goes through the same check, and that check
 * ignores spacing blocks.
 */
package nl.bririlio.android.nu.tag

import androidx.recyclerview.widget.RecyclerView

import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.SpacingBlock

class TagsAdapterDataObserver(val adapter: SimpleBlockRenderAdapter) : RecyclerView.AdapterDataObserver() {

    interface TagsAdapterEmptyListener {
        fun onAdapterDataEmpty(isEmpty: Boolean)
    }

    /**
     * While this is null, changes are ignored, and setting it reports nothing, so the first report
     * only comes with the next change.
     */
    var listener: TagsAdapterEmptyListener? = null

    override fun onChanged() {
        checkIfEmpty()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        checkIfEmpty()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        checkIfEmpty()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        checkIfEmpty()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        checkIfEmpty()
    }

    /**
     * The payload variant is overridden too, so partial updates are also checked.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        checkIfEmpty()
    }

    /**
     * For example, blocks [SpacingBlock] filter to an empty list and report true, while
     * [SpacingBlock, an article block] report false.
     */
    private fun checkIfEmpty() {
        listener?.let {
            var blocks: List<Block> = adapter.getBlocks()
            // Filter out the leftover `SpacingBlock`.
            blocks = blocks.filter { item -> item !is SpacingBlock }
            it.onAdapterDataEmpty(blocks.isEmpty())
        }
    }
}
