package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.viewbinding.ViewBinding
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.BlockInsetsProvider
import nl.nu.android.decorations.insets.applyTo
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.interfaces.Block

/**
 * Base of the block view holders whose layout is inflated from XML into a ViewHolderRootView:
 * applies the block's insets and background colour on every bind.
 */
abstract class BlockDataXMLViewHolder<B : Block, D : BlockData<B>, VB : ViewBinding>(
    view: ViewHolderRootView<VB>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataViewHolder<B, D, ViewHolderRootView<VB>>(view, eventHandler) {

    override fun bind(data: D) {
        super.bind(data)
        applyInsets()
        applyBackground()
    }

    open fun applyInsets() {
        BlockInsetsProvider(view.context, blockData.block).provide().applyTo(view)
    }

    open fun applyBackground() {
        view.setBackgroundColor(
            BffColorConverter.convertOptionalBffColorTheme(view.context, blockData.block.backgroundColorTheme) ?: 0
        )
    }
}
