/*
 * Shows an image block at the exact dp size that its sized flavor gives, aligned to the top-left
 * of a full-width box. The injected Contract keeps the image and Lottie loaders and passes them,
 * with the event handler, into each view holder it creates. On bind, the holder first runs the
 * base bind and then sets its Compose content. If the flavor is not a SizedImageFlavor, or either
 * size is zero, the content stays empty.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.unions.SizedImageFlavor

class SizedImageBlockViewHolder(
    view: ComposeView,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) :
    BlockDataComposeViewHolder<ImageBlock, BlockData.Default<ImageBlock>>(
        view,
        eventHandler
    ) {
    override fun bind(blockData: BlockData.Default<ImageBlock>) {
        super.bind(blockData)
        setContent {
            // Each size falls back to 0 when the flavor has another type, so the check below
            // catches both a wrong flavor and a zero size; for example, width 320 and height 180
            // become a 320.dp by 180.dp image.
            val imageWidth = (blockData.block.imageFlavor as? SizedImageFlavor)?.width ?: 0
            val imageHeight = (blockData.block.imageFlavor as? SizedImageFlavor)?.height ?: 0
            // If either size is 0, nothing is drawn and the composition is empty for this block.
            if (imageWidth != 0 && imageHeight != 0) {
                // The box fills the row so that a narrower image stays at the top-left.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The image is sized from the flavor numbers, not from the image itself.
                    BffImage(
                        modifier = Modifier
                            .width(imageWidth.dp)
                            .height(imageHeight.dp),
                        image = blockData.block.image,
                        imageLoader = imageLoader,
                        lottieLoader = lottieLoader,
                        placeholderRes = null,
                    )
                }
            }
        }
    }

    class Contract @Inject constructor(
        val imageLoader: ImageLoader,
        private val lottieLoader: LottieLoader,
    ) : ViewHolderComposeContract<ImageBlock, BlockData.Default<ImageBlock>>() {
        /**
         * Every holder gets the same loader instances that were injected into this contract.
         */
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataComposeViewHolder<ImageBlock, BlockData.Default<ImageBlock>> =
            SizedImageBlockViewHolder(view, imageLoader, lottieLoader, eventHandler)
    }
}
