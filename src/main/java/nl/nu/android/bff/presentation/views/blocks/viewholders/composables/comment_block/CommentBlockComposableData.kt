/*
 * Bundles a comment block, its click callback and the image and Lottie loaders into one value
 * passed to the comment composable.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block

import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.CommentBlock

data class CommentBlockComposableData(
  val commentBlock: CommentBlock,
  val clickAction: () -> Unit,
  val imageLoader: ImageLoader,
  val lottieLoader: LottieLoader
)
