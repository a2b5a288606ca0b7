/*
 * Renders a list of blocks in a RecyclerView subclass, using an injected adapter factory, a
 * registry of block types and a scroll listener. renderBlocks records which positions hold
 * relative short dates before submitting the list, so notifyRelativeShortDate can later rebind
 * only those items. Snapping and scroll tracking are wired on the first attach, while the adapter
 * is reassigned on every attach. Block events from the adapter are passed on to eventHandler, and
 * an optional max-width decoration is created once and then updated in place.
 */
package nl.nu.android.bff.presentation.views.screen

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry
import nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter
import nl.nu.android.bff.presentation.views.blocks.adapter.MaxWidthItemDecoration
import nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents.ContentScrollListener
import nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents.OnSnapPositionChangeListener
import nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents.SnapOnScrollListener
import nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents.attachSnapHelperWithListener
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataViewHolder
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.TextBlock

@AndroidEntryPoint
class BlocksContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_BlocksContainerView(context, attrs) {

    @Inject
    lateinit var blockTypeRegistry: BlockTypeRegistry

    @Inject
    internal lateinit var adapterFactory: ContentAdapter.Factory

    @Inject
    internal lateinit var contentScrollListener: ContentScrollListener

    /**
     * Receives block events from the adapter; while null, those events are dropped.
     */
    var eventHandler: ScreenEventHandler? = null

    private var maxWidthItemDecoration: MaxWidthItemDecoration? = null
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()
    /**
     * Adapter positions of blocks that hold relative short dates, rebuilt from scratch on each
     * renderBlocks call.
     */
    private val relativeShortDatePositions: MutableList<Int> = mutableListOf()
    /**
     * Keeps the snap and scroll listeners from being added a second time when the view is detached
     * and reattached.
     */
    private var listenersRegistered = false

    /**
     * Created on first access and then reused, so every reattach sets the same adapter with the
     * list it already holds.
     */
    private val blocksAdapter: ContentAdapter by lazy {
        adapterFactory.create(::onBlockEvent)
    }

    /**
     * This runs on every attach, not only the first one. The adapter is set here each time; the
     * snap helper and scroll listener are set up on the first attach only.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter = blocksAdapter
        if (!listenersRegistered) {
            registerSnapHelper()
            registerScrollEventHelper()
            listenersRegistered = true
        }
    }

    fun renderBlocks(blocks: List<BlockData<*>>) {
        // Cleared first so positions from an earlier list do not rebind unrelated items. Example:
        // if blocks 0 and 3 are TextBlocks with a relative short date, the list becomes [0, 3].
        relativeShortDatePositions.clear()
        blocks.forEachIndexed { index, blockData ->
            if (blockData.block.containsLiveData()) {
                relativeShortDatePositions.add(index)
            }
        }
        blocksAdapter.submitList(blocks)
    }

    /**
     * Only TextBlocks are checked; a null styledTexts list, or any other block type, counts as no
     * live data.
     */
    private fun Block.containsLiveData(): Boolean = when (this) {
        is TextBlock -> this.styledTexts?.containsLiveData() ?: false
        else -> false
    }

    fun applyMaxWidth(maxWidthPx: Int?) {
        // The first call creates and adds the decoration; later calls, including ones with null,
        // only change its width and invalidate decorations, so it is never added twice.
        maxWidthItemDecoration?.let {
            updateMaxWidthDecoration(it, maxWidthPx)
        } ?: addMaxWidthDecoration(maxWidthPx)
    }

    private fun updateMaxWidthDecoration(
        decoration: MaxWidthItemDecoration,
        maxWidthPx: Int?
    ) {
        decoration.maxWidthPx = maxWidthPx
        invalidateItemDecorations()
    }

    private fun addMaxWidthDecoration(maxWidthPx: Int?) {
        maxWidthItemDecoration = MaxWidthItemDecoration(maxWidthPx)
        addDecorationWhenMeasured(maxWidthItemDecoration!!)
    }

    private fun addDecorationWhenMeasured(itemDecoration: ItemDecoration) {
        // A width of 0 means the view has not been laid out yet, so adding the decoration is
        // posted to run later from the view's message queue.
        if (width == 0) {
            post { addItemDecoration(itemDecoration) }
        } else {
            addItemDecoration(itemDecoration)
        }
    }

    private fun onBlockEvent(event: ScreenEvent.BlockEvent) {
        eventHandler?.onEvent(event)
    }

    /**
     * Each recorded position gets notifyItemChanged so its date text is rebound; with no adapter
     * set, nothing happens.
     */
    fun notifyRelativeShortDate() {
        relativeShortDatePositions.indices.forEach {
            adapter?.notifyItemChanged(relativeShortDatePositions[it])
        }
    }

    private fun registerSnapHelper() {
        attachSnapHelperWithListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int, viewType: Int) {
                    // Only keep snapping while the snapped block type asks for it
                    blockTypeRegistry.getBlockType(viewType).contract.snapOnBlock.let {
                        if (it) {
                            snapHelper.attachToRecyclerView(this@BlocksContainerView)
                        } else {
                            snapHelper.attachToRecyclerView(null)
                        }
                    }
                    (findViewHolderForLayoutPosition(position) as? BlockDataViewHolder<*, *, *>)?.onSnapped()
                }
            }
        )
    }

    private fun registerScrollEventHelper() {
        addOnScrollListener(contentScrollListener)
    }

    fun resetScrollInitialized() {
        contentScrollListener.resetInitialized()
    }
}
