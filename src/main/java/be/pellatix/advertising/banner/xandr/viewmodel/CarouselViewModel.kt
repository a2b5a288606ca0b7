/*
 * Renders a carousel native ad as a horizontal pager of fixed-width pages, with an optional
 * progress indicator above or below it, and reports each slide's first full view. ComposedView
 * creates the pager state from count and composes each page from the view model in the first
 * element of content(page). It sends taps to clickHandler and, after each layout pass, checks
 * isPageFullyVisible. The shared trackingState.carouselPages map records which slides were already
 * reported, so an impression is sent at most once per page for that state object.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.xandr.CarouselEventListener
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Carousel
import be.pellatix.advertising.banner.xandr.model.TrackingState
import be.pellatix.advertising.banner.xandr.view.CarouselProgressIndicator

/**
 * Each page's view is rebuilt from the content lambda on every composition of that page. Only the
 * first element of the returned pair is used here.
 */
data class CarouselViewModel(
    val nativeAdModel: Carousel,
    val count: Int,
    val clickHandler: (index: Int) -> Unit,
    val carouselEventListener: CarouselEventListener,
    val trackingState: TrackingState,
    val testTag: String,
    val testTagPage: String,
    val content: (index: Int) -> Pair<NativeAdViewModel, NativeAdModel>,
) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        val sidePadding = nativeAdModel.sidePadding.dp
        val density = LocalDensity.current
        // The radius is truncated to a whole dp before it is converted to pixels, because
        // RoundedCornerShape(Float) takes pixels. For example, 8.7 becomes 8dp, which is 16px at a
        // density of 2.0.
        val cornerRadiusPx = with(density) { nativeAdModel.cornerRadius.toInt().dp.toPx() }
        // The page count is read through a lambda, so the pager sees the current count value.
        val pagerState = rememberPagerState(pageCount = { count })

        // Allowing a snap of up to count - 1 pages lets one fling travel from the first page to
        // the last. With 5 pages, one fling can move up to 4 pages.
        val flingBehavior =
            PagerDefaults.flingBehavior(
                state = pagerState,
                pagerSnapDistance = PagerSnapDistance.atMost(count - 1),
            )
        val pageSpacing = nativeAdModel.pageSpacing.dp

        AddIndicator(nativeAdModel, pagerState, "top")
        // The side padding shows the edges of the neighbouring pages. beyondViewportPageCount
        // keeps one extra page composed on each side of the visible pages.
        HorizontalPager(
            modifier =
                Modifier
                    .padding(
                        start = nativeAdModel.padding.left.toFloat().dp,
                        top = nativeAdModel.padding.top.toFloat().dp,
                        end = nativeAdModel.padding.right.toFloat().dp,
                        bottom = nativeAdModel.padding.bottom.toFloat().dp,
                    ).border(
                        nativeAdModel.borderWidth.dp,
                        nativeAdModel.borderColor.buildColor(),
                        RoundedCornerShape(cornerRadiusPx),
                    ).clip(RoundedCornerShape(cornerRadiusPx))
                    .testTag(testTag),
            state = pagerState,
            contentPadding = PaddingValues(horizontal = sidePadding),
            pageSize = PageSize.Fixed(nativeAdModel.pageWidth.dp),
            beyondViewportPageCount = 1,
            pageSpacing = pageSpacing,
            flingBehavior = flingBehavior,
        ) { page ->
            content(page).first.ComposedView(
                modifier =
                    Modifier
                        .clickable { clickHandler(page) }
                        .onGloballyPositioned {
                            // Report each slide impression only once, when the page is fully shown
                            if (trackingState
                                    .carouselPages[page] != true &&
                                pagerState
                                    .isPageFullyVisible(page)
                            ) {
                                // The page is marked as seen before the listener is notified, so
                                // later layout callbacks for the same page skip the report. A page
                                // counts as fully visible when its offset is 0 or more and its
                                // offset plus the page size is within the viewport end. With a
                                // viewport end of 400 and a page size of 300, an offset of 50
                                // passes (350) but an offset of 120 fails (420).
                                trackingState.carouselPages[page] = true
                                carouselEventListener.onSlideImpression(page)
                            }
                        }.testTag(testTagPage + " " + page),
            )
        }

        // The second call draws the indicator only when its position is "bottom".
        AddIndicator(nativeAdModel, pagerState, "bottom")
    }

    @Composable
    private fun AddIndicator(
        carousel: Carousel,
        state: PagerState,
        position: String,
    ) {
        // When there is no indicator, nothing is drawn at either position.
        carousel.indicator?.let {
            if (it.position == position) {
                // Only the Progress variant produces UI; any other indicator type renders nothing.
                when (it) {
                    is Carousel.CarouselIndicator.Progress -> {
                        // The indicator shares the pager's state, so it follows the current page,
                        // and its padding comes from the indicator model rather than the carousel.
                        CarouselProgressIndicator(
                            pagerState = state,
                            modifier =
                                Modifier
                                    .padding(
                                        start =
                                            it.padding.left.toFloat().dp,
                                        top = it.padding.top.toFloat().dp,
                                        end = it.padding.right.toFloat().dp,
                                        bottom = it.padding.bottom.toFloat().dp,
                                    ),
                            model = it,
                        )
                    }
                }
            }
        }
    }
}
