/*
 * Reports a block impression for each block that becomes completely visible in a linearly laid out
 * list, once per block until reset. It registers itself as the list's scroll listener and works
 * only after enable has been called. Each time scrolling stops, and on enable, resume and pause,
 * it compares the last completely visible position with the boundary stored from the previous
 * pass. It then reports the range of blocks that were scrolled over and stores the new boundary.
 */
package nl.bririlio.android.nu.analytics.tracker.impression

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.bririlio.android.core.block.adapters.BlockRenderAdapter
import nl.bririlio.android.core.block.models.Block

class BlockVisibilityHelper(
    private val recyclerView: RecyclerView,
    private val impressionTracker: ImpressionTracker
) : RecyclerView.OnScrollListener() {

    /**
     * Boundary position from the previous pass; it starts at 0 and setLastItem only overwrites it
     * with non-negative positions.
     */
    private var lastCompletelyVisibleItemBeforeScroll = 0
    private var trackingEnabled = false
    /**
     * Blocks already reported, matched with equals; a block is reported again only after reset
     * clears this list.
     */
    private val trackedBlocks: MutableList<Block> = ArrayList()

    init {
        // Registering in init means idle-scroll tracking is active for this object's whole
        // lifetime, gated only by trackingEnabled.
        recyclerView.addOnScrollListener(this)
    }

    fun enable() {
        if (!trackingEnabled) {
            trackingEnabled = true
            setLastItem()
        }
        // Posting defers the pass until queued layout work has run, so the positions read are laid
        // out; this runs on every call, even if tracking was already enabled.
        recyclerView.post { trackImpression(recyclerView.layoutManager, recyclerView.adapter) }
    }

    private fun setLastItem() {
        val firstVisibleItemPosition = getFirstVisibleItemPosition(recyclerView.layoutManager)
        if (isValidPosition(firstVisibleItemPosition)) {
            lastCompletelyVisibleItemBeforeScroll = firstVisibleItemPosition
        }
    }

    fun reset() {
        trackedBlocks.clear()
        setLastItem()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            trackImpression(recyclerView.layoutManager, recyclerView.adapter)
        }
    }

    private fun trackImpression(layoutManager: RecyclerView.LayoutManager?, adapter: RecyclerView.Adapter<*>?) {
        if (!trackingEnabled) return
        val lastCompletelyVisibleItemAfterScroll = getLastVisibleItemPosition(layoutManager)
        if (!isValidPosition(lastCompletelyVisibleItemAfterScroll)) return
        // Scrolled up: with boundary 8, new last 2 and first visible 0, positions 0..8 are checked
        // and already-reported blocks are skipped.
        if (lastCompletelyVisibleItemAfterScroll < lastCompletelyVisibleItemBeforeScroll) {
            val firstVisibleItemPositionAfterScroll = getFirstVisibleItemPosition(layoutManager)
            trackValidPosition(firstVisibleItemPositionAfterScroll, lastCompletelyVisibleItemBeforeScroll, adapter)
        } else {
            // no completely visible item known yet: start from the first one
            if (lastCompletelyVisibleItemBeforeScroll < 0) {
                lastCompletelyVisibleItemBeforeScroll = getFirstVisibleItemPosition(layoutManager)
            }
            // Scrolled down or not moved: with boundary 3 and new last 8, positions 3..8 are
            // reported.
            trackValidPosition(lastCompletelyVisibleItemBeforeScroll, lastCompletelyVisibleItemAfterScroll, adapter)
        }
        // Store the new last position as the boundary for the next pass in both directions.
        lastCompletelyVisibleItemBeforeScroll = lastCompletelyVisibleItemAfterScroll
    }

    private fun trackValidPosition(start: Int, end: Int, adapter: RecyclerView.Adapter<*>?) {
        if (isValidPosition(start) && adapter is BlockRenderAdapter) {
            track(adapter, start, end)
        }
    }

    private fun track(adapter: BlockRenderAdapter, start: Int, end: Int) {
        val blocks = adapter.blocks
        // Clamp the end so that a list that has shrunk cannot be read past its end; with an empty
        // list the end is -1 and the loop does not run.
        val endOrLast = if (end >= blocks.size) blocks.size - 1 else end
        for (i in start..endOrLast) {
            val block = blocks[i]
            if (!trackedBlocks.contains(block)) {
                trackedBlocks.add(block)
                trackBlock(block)
            }
        }
    }

    private fun trackBlock(block: Block) {
        impressionTracker.trackImpression(block)
    }

    fun onResume() {
        trackImpression(recyclerView.layoutManager as LinearLayoutManager?, recyclerView.adapter)
    }

    fun onPause() {
        trackImpression(recyclerView.layoutManager as LinearLayoutManager?, recyclerView.adapter)
    }

    private fun getFirstVisibleItemPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        // Any other layout manager yields -1, which isValidPosition rejects, so no tracking
        // happens.
        return if (layoutManager is LinearLayoutManager) layoutManager.findFirstCompletelyVisibleItemPosition() else -1
    }

    private fun getLastVisibleItemPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        return if (layoutManager is LinearLayoutManager) layoutManager.findLastCompletelyVisibleItemPosition() else -1
    }

    private fun isValidPosition(position: Int): Boolean {
        return position >= 0
    }
}
