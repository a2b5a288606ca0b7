/*
 * Renders a horizontal button bar block inside a ComposeView for a list of blocks. The Contract
 * gets an image loader and a Lottie loader through injection and passes them to each view holder
 * it creates. Each bind hands the container, the loaders and the holder's onIntent to
 * HorizontalButtonBarCompose. The eventHandler goes only to the base class.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.horizontal_button_bar_block

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.ButtonBarBlock

class HorizontalButtonBarBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader,
) : BlockDataComposeViewHolder<ButtonBarBlock, BlockData.Container.BlockContainer<ButtonBarBlock>>(
    view,
    eventHandler
) {

    /**
     * Calls super.bind first, which keeps the base class's own handling of blockData on every
     * bind.
     */
    override fun bind(blockData: BlockData.Container.BlockContainer<ButtonBarBlock>) {
        super.bind(blockData)
        // Setting content again on a recycled holder replaces its earlier composition.
        setContent {
            // The composable sends user actions back through the holder's onIntent instead of
            // calling the eventHandler.
            HorizontalButtonBarCompose(
                blockData,
                imageLoader,
                lottieLoader,
                ::onIntent,
            )
        }
    }

    class Contract @Inject constructor(
        val imageLoader: ImageLoader,
        private val lottieLoader: LottieLoader,
    ) : ViewHolderComposeContract<ButtonBarBlock, BlockData.Container.BlockContainer<ButtonBarBlock>>() {
        /**
         * One holder is created per ComposeView, and every holder shares this Contract's loaders.
         */
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<ButtonBarBlock, BlockData.Container.BlockContainer<ButtonBarBlock>> {
            return HorizontalButtonBarBlockViewHolder(
                view,
                eventHandler,
                imageLoader,
                lottieLoader,
            )
        }
    }
}
