@file:JvmName("CarouselViewModelKt")

package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.pager.PagerState

/**
 * True only for a visible page lying wholly in view, for example offset 50 plus size 300 within an
 * end offset of 400.
 */
fun PagerState.isPageFullyVisible(pageIndex: Int): Boolean {
    val page = layoutInfo.visiblePagesInfo.firstOrNull { it.index == pageIndex } ?: return false

    // Check if the page's start position is within the viewport bounds
    val isStartInBounds = page.offset >= 0
    // Check if the page's end position is within the viewport bounds
    val isEndInBounds = page.offset + layoutInfo.pageSize <= layoutInfo.viewportEndOffset

    return isStartInBounds && isEndInBounds
}
