package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * Base of the block view holders: keeps the bound block data, reports clicks and visibility to
 * the event handler and receives the list's scroll callbacks.
 */
abstract class BlockDataViewHolder<B : Block, D : BlockData<B>, V : View>(
    val view: V,
    protected val eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * Set by bind; the block is shown only after it is bound.
     */
    lateinit var blockData: D
        private set

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = onShow()
            override fun onViewDetachedFromWindow(v: View) = onHide()
        })
    }

    open fun bind(data: D) {
        blockData = data
        updateReadState(data.isRead)
    }

    open fun updateReadState(isRead: Boolean) {}

    open fun onClick() = onIntent(blockData.clickAction)

    fun onIntent(intent: Action?) {
        intent?.let { eventHandler(ScreenEvent.BlockEvent.OnAction(it)) }
    }

    // called when the view is attached to the window
    open fun onShow() {
        if (::blockData.isInitialized) {
            eventHandler(ScreenEvent.BlockEvent.VisibilityChange.OfBlock(blockData.block.id, true))
        }
    }

    // called when the view is detached from the window
    open fun onHide() {
        if (::blockData.isInitialized) {
            eventHandler(ScreenEvent.BlockEvent.VisibilityChange.OfBlock(blockData.block.id, false))
        }
    }

    open fun onScrollInit() {}

    open fun onDraggingStart() {}

    open fun onDraggingEnd() {}

    open fun onSnapped() {}

    companion object {
        /**
         * Read titles are drawn in the secondary text grey, in light and dark mode alike.
         */
        val STATE_READ_COLOR_THEME = ColorTheme(dark = "878787", light = "878787")
    }
}
