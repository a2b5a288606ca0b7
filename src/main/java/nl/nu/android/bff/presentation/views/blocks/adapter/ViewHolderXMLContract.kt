/*
 * Connects a block type to a view-binding-based holder. The generic create call builds a
 * ViewHolderRootView from the subclass's layout resource and the useFullScreenHeight flag, then
 * passes it to the subclass factory. Binding forwards the data only to holders of the XML kind.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import android.content.Context
import androidx.viewbinding.ViewBinding
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataViewHolder
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataXMLViewHolder
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.interfaces.Block

/**
 * Base ViewHolderContract for XML views
 */
abstract class ViewHolderXMLContract<B : Block, D : BlockData<B>, VB : ViewBinding> :
    ViewHolderContract() {

    abstract fun createViewHolder(
        view: ViewHolderRootView<VB>,
        eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    ): BlockDataXMLViewHolder<B, D, VB>

    /**
     * Layout resource handed to ViewHolderRootView for every new holder. It is read on each create
     * call, so it must be available before the first holder is built.
     */
    abstract val layoutResource: Int

    /**
     * useFullScreenHeight is passed to the root view, so an override changes how the root view is
     * sized.
     */
    override fun createViewHolder(
        context: Context,
        eventHandler: (ScreenEvent.BlockEvent) -> Unit
    ): BlockDataXMLViewHolder<B, D, VB> =
        createViewHolder(
            view = ViewHolderRootView(
                layoutResource = layoutResource,
                context = context,
                useFullScreenHeight = useFullScreenHeight
            ),
            eventHandler = eventHandler,
        )

    /**
     * A holder of another kind is skipped without binding. Because type arguments are erased, only
     * the holder's class is checked, and the cast to D is unchecked.
     */
    override fun bindDataToHolder(
        data: BlockData<*>,
        holder: BlockDataViewHolder<*, *, *>
    ) {
        (holder as? BlockDataXMLViewHolder<B, D, VB>)
            ?.bind(data = data as D)
    }
}
