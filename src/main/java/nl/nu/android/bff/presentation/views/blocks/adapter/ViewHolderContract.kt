/*
 * Defines the two steps every block contract offers: creating a holder for a context with an event
 * callback, then binding block data to a holder made earlier. Both flags default to false and are
 * open for subclasses to override.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import android.content.Context
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataViewHolder

/**
 * Base ViewHolderContract
 */
abstract class ViewHolderContract {

    open val snapOnBlock: Boolean = false

    /**
     * Passed to the root view when the XML contract builds it.
     */
    open val useFullScreenHeight: Boolean = false

    abstract fun createViewHolder(
        context: Context,
        eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    ): BlockDataViewHolder<*, *, *>

    abstract fun bindDataToHolder(
        data: BlockData<*>,
        holder: BlockDataViewHolder<*, *, *>
    )
}
