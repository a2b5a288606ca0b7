/*
 * Lays out a button bar block as one full-width row of link buttons. Each child block is paired by
 * index with the bar's button entries. A pair is drawn only when the entry has a title and the
 * child is a LinkBlock whose link has a button link flavor; otherwise that index renders nothing.
 * Row alignment comes from the bar's items alignment, and each button's padding and width come
 * from its position and its entry's link width.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.horizontal_button_bar_block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.floating_button_bar_block.withButtonBarPaddings
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.button.LinkButtonComposable
import nl.nu.android.theme.R
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.enums.ButtonBarItemsAlignment
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.objects.ButtonBarBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.ButtonLinkFlavor

@Composable
@Suppress("LongMethod")
internal fun HorizontalButtonBarCompose(
    blockData: BlockData.Container.BlockContainer<ButtonBarBlock>,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    onClick: (Action?) -> Unit,
) {
    // Any alignment other than CENTER or END, including null, falls back to Start.
    val alignment = when (blockData.block.itemsAlignment) {
        ButtonBarItemsAlignment.CENTER -> Arrangement.Center
        ButtonBarItemsAlignment.END -> Arrangement.End
        else -> Arrangement.Start
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = alignment,
        verticalAlignment = Alignment.Top
    ) {
        // Children beyond the end of a shorter or null buttons list are skipped. The index and
        // size passed for padding still count every child, including skipped ones.
        blockData.childBlocks.forEachIndexed { index, childBlock ->
            blockData.block.buttons?.getOrNull(index)?.let { button ->
                button.title?.let {
                    (childBlock.block as? LinkBlock)
                        ?.link
                        ?.linkFlavor
                        ?.let { linkFlavor ->
                            if (linkFlavor is ButtonLinkFlavor) {
                                // The appliers pad the first item only at its end, the last item
                                // only at its start, and middle items on both sides.
                                // withButtonBarPaddings picks one from the index and total.
                                val edgePadding = dimensionResource(id = R.dimen.spacing_small)

                                val base = Modifier
                                    .wrapContentWidth(
                                        align = Alignment.Start,
                                        unbounded = false
                                    ).withButtonBarPaddings(
                                        index = index,
                                        totalItems = blockData.childBlocks.size,

                                        smallSpace = edgePadding,

                                        firstItemPaddingApplier = { p -> padding(end = p) },
                                        lastItemPaddingApplier = { p -> padding(start = p) },
                                        middleItemPaddingApplier = { p -> padding(horizontal = p) }
                                    )

                                // STRETCH buttons get weight 1f, so two stretched buttons split
                                // the leftover row width equally. Other buttons keep their wrapped
                                // width.
                                val modifier = if (button.linkWidth == LinkWidth.STRETCH) {
                                    base.weight(weight = 1f)
                                } else {
                                    base
                                }

                                // The cast cannot fail here because the as? check above already
                                // matched. The click forwards the child block's own action, not
                                // anything taken from the button entry.
                                LinkButtonComposable(
                                    modifier = modifier,
                                    block = childBlock.block as LinkBlock,
                                    imageLoader = imageLoader,
                                    lottieLoader = lottieLoader,
                                    clickAction = { onClick.invoke(childBlock.clickAction) },
                                )
                            }
                        }
                }
            }
        }
    }
}
