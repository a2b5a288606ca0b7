/*
 * Renders comment blocks in a Compose-backed list row. The injected Contract builds a
 * CommentBlockViewHolder, handing it the loaders and the event handler. Its bind then sets Compose
 * content that draws the block and sends clicks to onIntent with the block's click action.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.CommentBlock

class CommentBlockViewHolder(
  view: ComposeView,
  val imageLoader: ImageLoader,
  val lottieLoader: LottieLoader,
  eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataComposeViewHolder<CommentBlock, BlockData.Default<CommentBlock>>(
  composeView = view,
  eventHandler = eventHandler
) {
  override fun bind(blockData: BlockData.Default<CommentBlock>) {
    super.bind(blockData)
    setContent {
      // The callback is remembered per holder and block data, so recompositions with the same data
      // reuse one lambda, while rebinding with new data creates a fresh one.
      val clickAction = remember(this, blockData) { { onIntent(blockData.clickAction) } }
      CommentBlockComposable(
        CommentBlockComposableData(
          commentBlock = blockData.block,
          clickAction = clickAction,
          imageLoader = imageLoader,
          lottieLoader = lottieLoader
        )
      )
    }
  }

  class Contract @Inject constructor(
    val imageLoader: ImageLoader,
    private val lottieLoader: LottieLoader
  ) : ViewHolderComposeContract<CommentBlock, BlockData.Default<CommentBlock>>() {
    /**
     * Each call makes a new holder that shares this contract's loaders.
     */
    override fun createViewHolder(
      view: ComposeView,
      eventHandler: (ScreenEvent.BlockEvent) -> Unit
    ): BlockDataComposeViewHolder<*, *> = CommentBlockViewHolder(
      view = view,
      imageLoader = imageLoader,
      eventHandler = eventHandler,
      lottieLoader = lottieLoader
    )
  }
}
