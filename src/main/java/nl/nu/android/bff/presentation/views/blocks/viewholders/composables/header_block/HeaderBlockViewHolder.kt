/*
 * Shows a header block inside a ComposeView row. The nested Contract is built by injection with
 * the image and Lottie loaders and hands them to each holder it creates. bind runs the base
 * binding first, then replaces the Compose content with HeaderBlockComposable and wires its icon
 * click to the suffix button's click action.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.HeaderBlock

class HeaderBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader,
) : BlockDataComposeViewHolder<HeaderBlock, BlockData.Header>(
    view,
    eventHandler,
) {
    override fun bind(blockData: BlockData.Header) {
        super.bind(blockData)

        // Because of the ?. call, this lambda passes null to onIntent when the block has no suffix
        // button.
        val onIconClick = {
            onIntent(blockData.suffixButton?.clickAction)
        }
        setContent {
            HeaderBlockComposable(blockData, imageLoader, lottieLoader, onIconClick)
        }
    }

    class Contract
        @Inject
        constructor(
            val imageLoader: ImageLoader,
            private val lottieLoader: LottieLoader,
        ) : ViewHolderComposeContract<HeaderBlock, BlockData.Header>() {
            override fun createViewHolder(
                view: ComposeView,
                eventHandler: (ScreenEvent.BlockEvent) -> Unit,
            ): BlockDataComposeViewHolder<HeaderBlock, BlockData.Header> {
                // Each call builds a new holder that shares the Contract's loaders.
                return HeaderBlockViewHolder(view, eventHandler, imageLoader, lottieLoader)
            }
        }
}
