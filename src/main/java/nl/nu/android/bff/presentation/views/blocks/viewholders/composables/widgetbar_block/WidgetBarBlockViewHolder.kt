/*
 * Adapts a widget-bar block to a Compose-backed list item. The nested Contract is injected with
 * the image and Lottie loaders and builds view holders that carry them. Each bind hands the
 * container's widgets, both loaders and the event handler to WidgetBarBlockComposable, so what is
 * shown always comes from the block passed to the latest bind.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.WidgetBarBlock

class WidgetBarBlockViewHolder(
    view: ComposeView,
    val imageLoader: ImageLoader,
    private val lottieLoader: LottieLoader,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataComposeViewHolder<WidgetBarBlock, BlockData.Container.WidgetContainer<WidgetBarBlock>>(
    composeView = view,
    eventHandler = eventHandler,
) {

    /**
     * Holds the shared loaders so the adapter can create a holder from only a view and an event
     * handler.
     */
    class Contract @Inject constructor(
        private val imageLoader: ImageLoader,
        private val lottieLoader: LottieLoader,
    ) : ViewHolderComposeContract<WidgetBarBlock, BlockData.Container.WidgetContainer<WidgetBarBlock>>() {
        /**
         * The star-projected return type lets the caller store holders without knowing their block
         * types.
         */
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataComposeViewHolder<*, *> {
            return WidgetBarBlockViewHolder(
                view = view,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                eventHandler = eventHandler,
            )
        }
    }

    /**
     * Calls the base bind first, then sets content built from this block's widgets, so a recycled
     * holder redraws from the newest data rather than keeping the previous block's widgets.
     */
    override fun bind(blockData: BlockData.Container.WidgetContainer<WidgetBarBlock>) {
        super.bind(blockData)

        setContent {
            WidgetBarBlockComposable(
                widgets = blockData.widgets,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                eventHandler = eventHandler,
            )
        }
    }
}
