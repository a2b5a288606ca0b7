package nl.nu.android.bff.presentation.views.screen

import android.content.Context
import android.widget.FrameLayout
import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.android.bff.presentation.models.ScreenContentPresentationModel
import nl.nu.android.ui.widget.snackbar.SnackbarType

/**
 * The view of one kind of screen content, held by ScreenContentContainerView.
 */
abstract class ScreenContentView<T : ScreenEntityContentType>(context: Context) : FrameLayout(context) {

    abstract fun scrollToTop()

    abstract fun scrollToBlock(blockId: String, animate: Boolean)

    abstract fun showSnackbar(snackbarType: SnackbarType)

    abstract fun updateRelativeShortDate()

    /**
     * Shows the new content in this view and returns true, or returns false when this view can't
     * show content of that kind.
     */
    abstract fun didUpdateContentTo(
        newContent: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
    ): Boolean
}
