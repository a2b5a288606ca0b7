/*
 * RecyclerView list adapter that turns block data into view holders through a BlockTypeRegistry.
 * getItemViewType resolves each item's block type and returns its id. onCreateViewHolder looks
 * that id up again so the contract can create the holder. onBindViewHolder resolves the type from
 * the item once more to bind it. The event handler comes in through the assisted factory and is
 * passed to every holder created.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataViewHolder

class ContentAdapter @AssistedInject constructor(
    private val blockTypeRegistry: BlockTypeRegistry,
    @Assisted private val eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : ListAdapter<BlockData<*>, BlockDataViewHolder<*, *, *>>(ContentDiffUtilCallback<BlockData<*>>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockDataViewHolder<*, *, *> {
        return blockTypeRegistry.getBlockType(viewType)
            .contract
            .createViewHolder(parent.context, eventHandler)
    }

    override fun getItemViewType(position: Int): Int = blockTypeRegistry.getBlockType(getItem(position)).id

    override fun onBindViewHolder(holder: BlockDataViewHolder<*, *, *>, position: Int) =
        with(getItem(position)) { blockTypeRegistry.getBlockType(this).contract.bindDataToHolder(this, holder) }

    @AssistedFactory
    interface Factory {
        fun create(eventHandler: (ScreenEvent.BlockEvent) -> Unit): ContentAdapter
    }
}
