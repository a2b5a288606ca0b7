/*
 * Renders a floating buttons bar block as a Compose list item. The injected Contract creates one
 * view holder per ComposeView and gives each holder its own image loader and Lottie loader. On
 * every bind, the holder passes the block container, both loaders and its onIntent callback to
 * FloatingButtonBarCompose. The event handler goes only to the base class, and the composable is
 * not handed it directly; its actions leave through onIntent.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.floating_button_bar_block

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock

class FloatingButtonsBarBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader,
) : BlockDataComposeViewHolder<FloatingButtonsBarBlock, BlockData.Container.BlockContainer<FloatingButtonsBarBlock>>(
    view,
    eventHandler
) {

    /**
     * Runs the base binding before composing, so the base class still handles the block and this
     * method only adds rendering on top of it.
     */
    override fun bind(blockData: BlockData.Container.BlockContainer<FloatingButtonsBarBlock>) {
        super.bind(blockData)
        // A ComposeView keeps one composition, so setContent on a rebind replaces the previous
        // block's UI with the new one.
        setContent {
            FloatingButtonBarCompose(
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
    ) : ViewHolderComposeContract<FloatingButtonsBarBlock, BlockData.Container.BlockContainer<FloatingButtonsBarBlock>>() {
        /**
         * Every holder built here gets the same loader instances this Contract was injected with.
         */
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<FloatingButtonsBarBlock, BlockData.Container.BlockContainer<FloatingButtonsBarBlock>> {
            return FloatingButtonsBarBlockViewHolder(
                view,
                eventHandler,
                imageLoader,
                lottieLoader,
            )
        }
    }
}
