/*
 * Renders a bar of link buttons in a wrapping row, pairing each child block with the bar's button
 * entry at the same index. A child is drawn only when that entry has a title and the child is a
 * LinkBlock whose link flavor is a button; other children are skipped and leave no gap. Spacing
 * comes from withButtonBarPaddings, which picks first, last or middle padding from the child's
 * index and the total child count. Entries with stretch width take a share of the row through
 * weight.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.floating_button_bar_block

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.button.LinkButtonComposable
import nl.nu.android.theme.R
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.ButtonLinkFlavor

@Composable
fun FloatingButtonBarCompose(
    blockData: BlockData.Container.BlockContainer<FloatingButtonsBarBlock>,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    onClick: (Action?) -> Unit,
) {
    val items = blockData.childBlocks
    val buttons = blockData.block.buttons
    FlowRow(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        items.forEachIndexed { index, data ->
            // Each child block is paired with the bar button at the same index
            val buttonLink = buttons?.getOrNull(index)
            // A null buttons list, or one shorter than the children, gives null here, so that
            // child is skipped; skipped children still count toward index and items.size when
            // padding is chosen.
            if (buttonLink?.title != null && (data.block as? LinkBlock)?.link?.linkFlavor is ButtonLinkFlavor) {
                val spacingSmall = dimensionResource(R.dimen.spacing_small)
                // The three padding lambdas are remembered, so each recomposition passes the same
                // instances.
                val buttonModifier = Modifier
                    .wrapContentWidth(align = Alignment.Start, unbounded = false)
                    .withButtonBarPaddings(
                        index = index,
                        totalItems = items.size,
                        smallSpace = spacingSmall,
                        firstItemPaddingApplier = remember<Modifier.(Dp) -> Modifier> {
                            { space -> padding(top = space, end = space, bottom = space) }
                        },
                        lastItemPaddingApplier = remember<Modifier.(Dp) -> Modifier> {
                            { space -> padding(start = space, top = space, bottom = space) }
                        },
                        middleItemPaddingApplier = remember<Modifier.(Dp) -> Modifier> {
                            { space -> padding(horizontal = space, vertical = space) }
                        }
                    )
                    .then(if (buttonLink.linkWidth == LinkWidth.STRETCH) Modifier.weight(1f) else Modifier)
                // The cast matches the LinkBlock check above. The click lambda is remembered per
                // onClick and child, so it is rebuilt only when either one changes.
                LinkButtonComposable(
                    modifier = buttonModifier,
                    block = data.block as LinkBlock,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader,
                    clickAction = remember(onClick, data) {
                        { onClick(data.clickAction) }
                    }
                )
            }
        }
    }
}

@Suppress("LongParameterList")
@Composable
fun Modifier.withButtonBarPaddings(
    index: Int,
    totalItems: Int,
    smallSpace: Dp,
    firstItemPaddingApplier: Modifier.(Dp) -> Modifier,
    lastItemPaddingApplier: Modifier.(Dp) -> Modifier,
    middleItemPaddingApplier: Modifier.(Dp) -> Modifier,
): Modifier = when {
    // With zero or one item no padding is added, so a lone button has no outer spacing.
    totalItems <= 1 -> this
    // Example with three items: index 0 gets top, end and bottom padding, index 2 gets start, top
    // and bottom padding, and index 1 gets padding on all four sides.
    index == 0 -> firstItemPaddingApplier(smallSpace)
    index == totalItems - 1 -> lastItemPaddingApplier(smallSpace)
    else -> middleItemPaddingApplier(smallSpace)
}
