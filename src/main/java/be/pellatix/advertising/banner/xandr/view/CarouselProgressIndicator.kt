/*
 * Draws one bar per pager page in a row, separated by fixed gaps, showing how far the pager has
 * scrolled. The two private helpers read the pager's layout info to find the last visible page and
 * how much of it shows on screen. Pages before that page are drawn full, pages after it empty, and
 * the last visible page is drawn from its visible share rounded down.
 */
package be.pellatix.advertising.banner.xandr.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.viewmodel.buildColor
import kotlin.math.floor

@Composable
fun CarouselProgressIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    model: NativeAdModel.Carousel.CarouselIndicator.Progress
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val lastIndex = lastItemIndex(pagerState)
        // floor turns the 0 to 1 share into 0 or 1, so this bar is drawn empty unless its page is
        // fully on screen: a share of 0.7 gives 0, and 1 gives 1.
        val lastPartOffset = floor(lastItemFraction(pagerState))
        // With visible pages 2 and 3 out of 5, bars 0 to 2 are full, bar 3 takes the rounded
        // share, and bar 4 is empty.
        repeat(pagerState.pageCount) {
            val value = when {
                it < lastIndex -> 1f
                it == lastIndex -> lastPartOffset
                else -> 0f
            }
            // Equal weights make every bar the same width, whatever the page count.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The inactive track sits at the bottom while the active fill sits at the top, so
                // the two only line up when their heights match.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(model.inactiveColor.buildColor())
                        .align(Alignment.BottomStart)
                        .height(model.inactiveHeight.dp)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = value)
                        .background(model.activeColor.buildColor())
                        .height(model.activeHeight.dp)
                )
            }
            // Adds gaps only between bars, so there is none after the last one.
            if (it != pagerState.pageCount - 1) {
                Spacer(Modifier.width(model.spacing.dp))
            }
        }
    }
}

/**
 * Falls back to index 0 when no page is visible.
 */
private fun lastItemIndex(pagerState: PagerState): Int =
    pagerState.layoutInfo.visiblePagesInfo.lastOrNull()?.index ?: 0

// Visible share of the last visible page, between 0 and 1.
private fun lastItemFraction(pagerState: PagerState): Float {
    val layoutInfo = pagerState.layoutInfo
    return layoutInfo.visiblePagesInfo.lastOrNull()?.let {
        // Width from the page's left edge to the viewport's right edge: with a viewport of 1000,
        // offset 700 and page size 600, this gives 300/600 = 0.5.
        val offset = (layoutInfo.viewportSize.width - it.offset).toFloat()
        val pageSize = layoutInfo.pageSize
        offset.div(pageSize).coerceIn(0f, 1f)
    } ?: 0f
}
