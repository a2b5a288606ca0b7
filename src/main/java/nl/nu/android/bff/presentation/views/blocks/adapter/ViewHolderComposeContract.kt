/*
 * Connects a block type to a Compose-based view holder. The generic create call wraps a fresh
 * ComposeView in the given context and hands it to the subclass factory. Binding then forwards the
 * block data to that holder.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataViewHolder
import nl.nu.performance.api.client.interfaces.Block

/**
 * Base ViewHolderContract for Compose views
 */
abstract class ViewHolderComposeContract<B : Block, D : BlockData<B>> : ViewHolderContract() {

    abstract fun createViewHolder(
        view: ComposeView,
        eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    ): BlockDataComposeViewHolder<*, *>

    /**
     * A new ComposeView is made for each holder, so subclasses only decide how the holder uses it.
     */
    override fun createViewHolder(
        context: Context,
        eventHandler: (ScreenEvent.BlockEvent) -> Unit
    ): BlockDataComposeViewHolder<*, *> =
        createViewHolder(
            view = ComposeView(context),
            eventHandler = eventHandler,
        )

    /**
     * Only a BlockDataComposeViewHolder is bound, and any other holder is passed over. Type
     * arguments are erased, so the cast checks only the holder's class, and the data is cast to D
     * unchecked.
     */
    override fun bindDataToHolder(
        data: BlockData<*>,
        holder: BlockDataViewHolder<*, *, *>
    ) {
        (holder as? BlockDataComposeViewHolder<B, D>)
            ?.bind(data = data as D)
    }
}
