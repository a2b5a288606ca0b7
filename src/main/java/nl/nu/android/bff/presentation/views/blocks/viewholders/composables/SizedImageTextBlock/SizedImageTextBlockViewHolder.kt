/*
 * Binds a TextBlock to a ComposeView by rendering SizedImageTextBlockComposable when the block's
 * text flavor is a SizedImageTextFlavor. The nested Contract receives the image and Lottie loaders
 * by injection and passes them to each view holder it creates, so bind needs only the block data.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.unions.SizedImageTextFlavor

class SizedImageTextBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader,
) : BlockDataComposeViewHolder<TextBlock, BlockData<TextBlock>>(view, eventHandler) {

    override fun bind(blockData: BlockData<TextBlock>) {
        super.bind(blockData)

        setContent {
            // A safe cast is used because textFlavor may hold a different flavor or be null. In
            // those cases the content composes to nothing, leaving the view empty instead of
            // throwing.
            val flavor = blockData.block.textFlavor as? SizedImageTextFlavor
            flavor?.let {
                SizedImageTextBlockComposable(blockData.block.styledText,
                    flavor,
                    imageLoader,
                    lottieLoader)
            }
        }
    }


    /**
     * The Contract is the injectable factory for these view holders and owns the loaders that
     * every holder it creates shares.
     */
    class Contract @Inject constructor(
        val imageLoader: ImageLoader,
        private val lottieLoader: LottieLoader,
    ) : ViewHolderComposeContract<TextBlock, BlockData<TextBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataComposeViewHolder<TextBlock, BlockData<TextBlock>> {
            // Each call builds a new holder around the given view and event handler, reusing the
            // same loader instances.
            return SizedImageTextBlockViewHolder(view,
                eventHandler,
                imageLoader,
                lottieLoader)
        }
    }
}
