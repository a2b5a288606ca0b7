/*
 * Shows a small article link block in Compose, with a read flag and a themed ripple click that
 * sends the block's click action. bind first composes content that reads isReadState, then
 * installs the click listener. A later updateReadState only changes that state, which recomposes
 * the existing content without rebinding. The nested Contract gets the image and Lottie loaders by
 * injection and passes them to each holder it creates.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.small_article

import android.util.TypedValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.LinkBlock

class LinkBlockSmallArticleViewHolder(
    view: ComposeView,
    eventHandler: (event: ScreenEvent.BlockEvent) -> Unit,
    private val imageLoader: ImageLoader,
    private val lottieLoader: LottieLoader
) : BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>>(view, eventHandler) {

    /**
     * This state lives as long as the view holder and starts false. It is not reset in bind, so a
     * reused holder shows its previous read flag until updateReadState sets it again.
     */
    private val isReadState: MutableState<Boolean> = mutableStateOf(false)

    override fun bind(blockData: BlockData.Default<LinkBlock>) {
        super.bind(blockData)

        setContent {
            LinkBlockSmallArticleComposable(
                block = blockData.block,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                isRead = isReadState.value
            )
        }

        setClickListenerWithRipple()
    }

    override fun updateReadState(isRead: Boolean) {
        super.updateReadState(isRead)

        isReadState.value = isRead
    }

    private fun setClickListenerWithRipple() {
        val outValue = TypedValue()
        // With resolveRefs true, outValue.resourceId points to the theme's selectable background
        // drawable. Setting it as the foreground draws the ripple over the composed content.
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.foreground = ContextCompat.getDrawable(view.context, outValue.resourceId)
        view.isClickable = true

        view.setOnClickListener {
            // Reads the holder's blockData property when the tap happens, not a value captured at
            // bind time.
            onIntent(blockData.clickAction)
        }
    }

    class Contract
        @Inject
        constructor(
            private val imageLoader: ImageLoader,
            private val lottieLoader: LottieLoader
        ) : ViewHolderComposeContract<LinkBlock, BlockData.Default<LinkBlock>>() {
        // Every holder made here shares the two loaders held by this contract.
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<LinkBlock, BlockData.Default<LinkBlock>> =
            LinkBlockSmallArticleViewHolder(view, eventHandler, imageLoader, lottieLoader)
    }
}
