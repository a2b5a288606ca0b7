/*
 * Renders an image block whose flavor is ArticleHeadImageFlavor as Compose content inside a view
 * holder. bind first runs the base binding, then casts the block's flavor; on a match it sets
 * content built from the block's image, the flavor's title, label and title insets, and the two
 * loaders. The nested Contract gets those loaders by injection and passes them into each view
 * holder it creates, so every holder uses the contract's loader instances.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.image_block

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.unions.ArticleHeadImageFlavor

class ArticleHeadImageFlavorBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader
) : BlockDataComposeViewHolder<ImageBlock, BlockData.Default<ImageBlock>>(view, eventHandler) {

    override fun bind(blockData: BlockData.Default<ImageBlock>) {
        super.bind(blockData)

        val imageFlavor = blockData.block.imageFlavor
        // Any other flavor leaves bind right after the base binding, so this call sets no content.
        val articleHeadImageFlavor = imageFlavor as? ArticleHeadImageFlavor ?: return

        setContent {
            ArticleHeadImageFlavorBlockComposable(
                modifier = Modifier.bffClickAction(blockData.clickAction),
                image = blockData.block.image,
                title = articleHeadImageFlavor.title,
                label = articleHeadImageFlavor.label,
                lottieLoader = lottieLoader,
                imageLoader = imageLoader,
                titleInsets = articleHeadImageFlavor.titleInsets,
            )
        }
    }

    /**
     * With a null action the click is disabled, so onIntent is only reached with a non-null
     * action.
     */
    private fun Modifier.bffClickAction(action: Action?): Modifier = clickable(enabled = action != null) { onIntent(action) }

    class Contract @Inject constructor(
        val imageLoader: ImageLoader,
        val lottieLoader: LottieLoader,
    ) : ViewHolderComposeContract<ImageBlock, BlockData.Default<ImageBlock>>() {

        /**
         * The contract flags this block to take the full screen height and to be snapped to.
         */
        override val useFullScreenHeight = true
        override val snapOnBlock: Boolean = true
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<ImageBlock, BlockData.Default<ImageBlock>> =
            ArticleHeadImageFlavorBlockViewHolder(view, eventHandler, imageLoader, lottieLoader)
    }
}
