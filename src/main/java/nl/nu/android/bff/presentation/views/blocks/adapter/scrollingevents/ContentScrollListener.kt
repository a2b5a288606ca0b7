/*
 * Forwards the list's scroll events to the block view holders that are attached to it. One flag
 * makes the first onScrolled after a reset call onScrollInit. A second flag pairs each drag start
 * with exactly one drag end.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataViewHolder

/**
 * Passes the list's scrolling to its visible block view holders: the first scroll after a reset
 * (the list's first layout), the start of a drag and its end.
 */
class ContentScrollListener @Inject constructor() : RecyclerView.OnScrollListener() {

    /**
     * RecyclerView also calls onScrolled with zero deltas after a layout, so the first layout
     * counts as the initial scroll.
     */
    private var initialized = false
    private var dragging = false

    /**
     * Lets the owner trigger onScrollInit again, for example after new content has been laid out.
     */
    fun resetInitialized() {
        initialized = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!initialized) {
            initialized = true
            recyclerView.forEachVisibleHolder { it.onScrollInit() }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                dragging = true
                recyclerView.forEachVisibleHolder { it.onDraggingStart() }
            }
            // A fling goes from dragging through settling to idle, so the drag end is reported
            // only once the list stops. An idle state without an earlier drag is ignored.
            RecyclerView.SCROLL_STATE_IDLE -> if (dragging) {
                dragging = false
                recyclerView.forEachVisibleHolder { it.onDraggingEnd() }
            }
        }
    }

    private fun RecyclerView.forEachVisibleHolder(action: (BlockDataViewHolder<*, *, *>) -> Unit) {
        // Only attached children are visited, and holders that are not block holders are skipped
        // by the safe cast.
        for (index in 0 until childCount) {
            (getChildViewHolder(getChildAt(index)) as? BlockDataViewHolder<*, *, *>)?.let(action)
        }
    }
}
