/*
 * Shows a leadform as a modal bottom sheet whenever the shared LeadformState reports it open, and
 * draws the page chosen by its current page index through the content lambda. Dismissing the sheet
 * clears the leadform state and the field validator, then reports a cancel click. A per-page map
 * makes sure each page shown reports only one impression while this view stays composed.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import android.os.Build
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.enrichments.LeadformState
import be.pellatix.advertising.banner.xandr.LeadformClickInteractionTypes
import be.pellatix.advertising.banner.xandr.LeadformEventListener
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.util.FieldValidator

/**
 * The content lambda maps a page index to a pair, and only its view model half is used here.
 * leadformState supplies both the open flag and the current page, so whatever changes those states
 * controls what this sheet shows.
 */
class LeadformViewModel(
    private val nativeAdModel: NativeAdModel.Leadform,
    private var leadformState: LeadformState,
    private val leadformEventListener: LeadformEventListener,
    private val fieldValidator: FieldValidator,
    private val testTag: String,
    val content: (Int) -> Pair<NativeAdViewModel, NativeAdModel>
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Skipping the partially expanded state makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        // Both values are delegated from State objects held by leadformState, so a change to
        // either one recomposes this view. remember keeps only the State reference, not a snapshot
        // of its value.
        val currentPage by remember { leadformState.currentPage }
        val isOpen by remember { leadformState.isOpen }
        // This sits above the isOpen check, so it survives closing and reopening the sheet while
        // ComposedView stays composed, and a page already reported is not reported again after
        // reopening.
        val hasTracked = remember { mutableStateMapOf<Int, Boolean>() }
        if (isOpen) {
            // The model's integer padding values are used directly as dp.
            ModalBottomSheet(
                sheetState = sheetState,
                onDismissRequest = {
                    leadformState.clear()
                    fieldValidator.clear()
                    leadformEventListener.onLeadformClick(
                        "",
                        LeadformClickInteractionTypes.CANCEL
                    )
                },
                containerColor = buildColor(nativeAdModel.backgroundColor),
                modifier = Modifier.padding(
                    start = Dp(nativeAdModel.padding.left.toFloat()),
                    top = Dp(nativeAdModel.padding.top.toFloat()),
                    end = Dp(nativeAdModel.padding.right.toFloat()),
                    bottom = Dp(nativeAdModel.padding.bottom.toFloat())
                ).testTag(testTag),
            ) {
                BoxWithConstraints(
                    modifier = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        Modifier.navigationBarsPadding()
                    } else {
                        // Up to SDK 29 a fixed bottom padding is used instead of the navigation bar insets.
                        Modifier.padding(bottom = 48.dp)
                    }
                ) {
                    // onGloballyPositioned runs after every layout pass, which can happen many
                    // times per page. For example, page 0 laid out three times reports one
                    // impression, moving to page 1 reports a second, and returning to page 0
                    // reports none.
                    BottomSheetContent(
                        currentPage = currentPage,
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .onGloballyPositioned {
                                // Report one impression per page
                                if (hasTracked[currentPage] != true) {
                                    hasTracked[currentPage] = true
                                    leadformEventListener.onLeadformImpression()
                                }
                            },
                    )
                }
            }
        }
    }

    @Composable
    private fun BottomSheetContent(
        currentPage: Int,
        modifier: Modifier
    ) {
        // The lambda is called again on each recomposition with the current page, and the model
        // half of its result is ignored.
        val (nativeAdViewModel, _) = content(currentPage)

        // The caller's full-size, scrolling modifier is passed on, so the page's own view carries
        // the scroll and impression tracking.
        nativeAdViewModel.ComposedView(
            modifier = modifier,
        )
    }

}
