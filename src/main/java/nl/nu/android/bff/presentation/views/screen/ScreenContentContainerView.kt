/*
 * Holds one screen content view whose kind follows the content type, and tracks it through
 * ScreenContentState. Each bind either lets the bound view update itself in place or, when it
 * declines, removes all children and builds a new view for the new content. Scroll, snackbar and
 * relative-date requests are passed to the bound view, and before the first bind they are only
 * logged at debug level. The event handler and the injected dependencies reach a view only when it
 * is created, so they must be set before bind.
 */
package nl.nu.android.bff.presentation.views.screen

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.android.bff.presentation.models.ScreenContentPresentationModel
import nl.nu.android.bff.presentation.views.screen.types.CurvedHeaderScreenView
import nl.nu.android.bff.presentation.views.screen.types.DefaultScreenView
import nl.nu.android.bff.presentation.views.screen.types.JWPlayerFullScreenView
import nl.nu.android.bff.presentation.views.screen.types.JWPlayerFullScreenViewModel
import nl.nu.android.ui.widget.snackbar.SnackbarType
import nl.nu.android.utility.images.ImageLoader

import timber.log.Timber

@AndroidEntryPoint
class ScreenContentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_ScreenContentContainerView(context, attrs) {

    /**
     * Assigning a handler once a view is bound throws IllegalStateException, because a content
     * view keeps the handler it was given when it was created.
     */
    var eventHandler: ScreenEventHandler? = null
        set(value) {
            field = value
            if (contentState is ScreenContentState.Bound<*>) {
                throw IllegalStateException("Already bound the view. Ensure you assign the handler before calling bind()")
            }
        }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var jwPlayerFullScreenViewModel: JWPlayerFullScreenViewModel

    /**
     * Starts unbound; switchStateForContent is its only writer and always stores a Bound state, so
     * it never returns to NotBoundYet.
     */
    private var contentState: ScreenContentState = ScreenContentState.NotBoundYet

    fun scrollToTop() {
        when (val state = contentState) {
            is ScreenContentState.Bound<*> -> {
                state.view.scrollToTop()
            }
            ScreenContentState.NotBoundYet -> {
                Timber.d("Not bound yet when scrollToTop is called, so top will be displayed after binding")
            }
        }
    }

    /**
     * Requests made before the first bind are not queued: this one and the ones below are logged
     * and then dropped.
     */
    fun scrollToBlock(blockId: String, animate: Boolean) {
        when (val state = contentState) {
            is ScreenContentState.Bound<*> -> {
                state.view.scrollToBlock(blockId, animate)
            }
            ScreenContentState.NotBoundYet -> {
                Timber.d("Not bound yet when scrollToBlock is called, so cannot scroll to content")
            }
        }
    }

    fun showSnackbar(snackbarType: SnackbarType) {
        when (val state = contentState) {
            is ScreenContentState.Bound<*> -> {
                state.view.showSnackbar(snackbarType = snackbarType)
            }
            ScreenContentState.NotBoundYet -> {
                Timber.d("Not bound yet")
            }
        }
    }

    fun updateRelativeShortDate() {
        when (val state = contentState) {
            is ScreenContentState.Bound<*> -> {
                state.view.updateRelativeShortDate()
            }
            ScreenContentState.NotBoundYet -> {
                Timber.d("Not bound yet")
            }
        }
    }

    /**
     * May be called again and again with new content and loading flags; whether the current view
     * is kept depends on its didUpdateContentTo result.
     */
    fun bind(
        content: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
        hasBottomBar: Boolean,
        bottomBarHeight: Int
    ) {
        switchStateForContent(
            content, isLoading, showLoadingMessage, hasBottomBar, bottomBarHeight
        )
    }

    private fun switchStateForContent(
        content: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
        hasBottomBar: Boolean,
        bottomBarHeight: Int
    ) {
        val newContentState = when (val state = contentState) {
            is ScreenContentState.Bound<*> -> {
                // The star-projected Bound cannot accept arbitrary content, so it is cast
                // unchecked to the base content type, and the view decides through its return
                // value whether the content fits.
                @Suppress("UNCHECKED_CAST")
                val stateWithWildcard: ScreenContentState.Bound<ScreenEntityContentType> =
                    state as ScreenContentState.Bound<ScreenEntityContentType>

                // true means the view took the new content itself; false means it has to be
                // replaced.
                when (stateWithWildcard.view.didUpdateContentTo(
                    newContent = content,
                    isLoading = isLoading,
                    showLoadingMessage = showLoadingMessage
                )) {
                    true -> {
                        // The same view is wrapped again, so nothing is removed or re-added and
                        // the view keeps its children and scroll position.
                        ScreenContentState.Bound(stateWithWildcard.view)
                    }
                    false -> {
                        // The old view is removed first so the container only ever holds the one
                        // content view that contentState points to.
                        removeAllViews()

                        addNewContentView(
                            content = content,
                            isLoading = isLoading,
                            showLoadingMessage = showLoadingMessage,
                            hasBottomBar = hasBottomBar,
                            bottomBarHeight = bottomBarHeight
                        )
                    }
                }
            }
            ScreenContentState.NotBoundYet -> {
                addNewContentView(
                    content = content,
                    isLoading = isLoading,
                    showLoadingMessage = showLoadingMessage,
                    hasBottomBar = hasBottomBar,
                    bottomBarHeight = bottomBarHeight
                )
            }
        }

        // Assigned only after any new view has been added, so later scroll and snackbar calls
        // reach the view that is on screen.
        contentState = newContentState
    }

    private fun addNewContentView(
        content: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
        hasBottomBar: Boolean,
        bottomBarHeight: Int
    ): ScreenContentState.Bound<*> {
        val newContentView = createContentView(
            content = content,
            isLoading = isLoading,
            showLoadingMessage = showLoadingMessage,
            hasBottomBar = hasBottomBar,
            bottomBarHeight = bottomBarHeight
        )

        // The content view fills the container in both dimensions.
        addView(newContentView, LayoutParams(MATCH_PARENT, MATCH_PARENT))

        return ScreenContentState.Bound(newContentView)
    }

    private fun createContentView(
        content: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
        hasBottomBar: Boolean,
        bottomBarHeight: Int
    ): ScreenContentView<*> {
        // Each branch narrows the model with copyWithType to the matched type, so every view gets
        // a model typed for its own content; only JWPlayerFullScreenView also gets the injected
        // view model and image loader.
        return when (val type = content.type) {
            is ScreenEntityContentType.Default -> {
                val defaultScreenContent = content.copyWithType(type)

                DefaultScreenView(
                    context = context,
                    presentationModel = defaultScreenContent,
                    isLoading = isLoading,
                    showLoadingMessage = showLoadingMessage,
                    eventHandler = eventHandler,
                    hasBottomBar = hasBottomBar,
                    bottomBarHeight = bottomBarHeight
                )
            }
            is ScreenEntityContentType.JWPlayerFullScreen -> {
                val liveItemContent = content.copyWithType(type)

                JWPlayerFullScreenView(
                    context = context,
                    jwPlayerFullScreenPresentationModel = liveItemContent,
                    isLoading = isLoading,
                    showLoadingMessage = showLoadingMessage,
                    eventHandler = eventHandler,
                    viewModel = jwPlayerFullScreenViewModel,
                    imageLoader = imageLoader,
                    hasBottomBar = hasBottomBar,
                    bottomBarHeight = bottomBarHeight
                )
            }
            is ScreenEntityContentType.WithCurvedImageHeader -> {
                val curvedHeaderContent = content.copyWithType(type)

                CurvedHeaderScreenView(
                    context = context,
                    presentationModel = curvedHeaderContent,
                    isLoading = isLoading,
                    showLoadingMessage = showLoadingMessage,
                    eventHandler = eventHandler,
                    hasBottomBar = hasBottomBar,
                    bottomBarHeight = bottomBarHeight
                )
            }
        }
    }
}
