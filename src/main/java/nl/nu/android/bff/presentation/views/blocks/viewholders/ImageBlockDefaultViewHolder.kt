/*
 * Renders an image block with Compose. Each bind replaces the ComposeView content with a BffImage
 * that is cropped to fill and loaded through the injected image and Lottie loaders, with a large
 * placeholder. The image becomes clickable only when the block data carries a click action, and a
 * tap goes to the holder's onClick. The Contract passes its own injected loaders to every holder
 * it creates.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.ui.R
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.ImageBlock

class ImageBlockDefaultViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader,
) : BlockDataComposeViewHolder<ImageBlock, BlockData.Default<ImageBlock>>(
    view,
    eventHandler,
) {
    override fun bind(blockData: BlockData.Default<ImageBlock>) {
        super.bind(blockData)

        // Calling setContent again on rebind swaps out the previous composition, so no earlier
        // image lingers.
        setContent {
            BffImage(
                modifier = blockData.clickAction?.let {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onClick() }
                } ?: Modifier,
                image = blockData.block.image,
                scale = ContentScale.Crop,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = R.drawable.placeholder_image_large,
                false,
            )
        }
    }

    /**
     * Every holder created here shares the same loader instances injected into this contract.
     */
    class Contract @Inject constructor(val imageLoader: ImageLoader, val lottieLoader: LottieLoader) :
        ViewHolderComposeContract<ImageBlock, BlockData.Default<ImageBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataComposeViewHolder<*, *> =
            ImageBlockDefaultViewHolder(view, eventHandler, imageLoader, lottieLoader)
    }
}
