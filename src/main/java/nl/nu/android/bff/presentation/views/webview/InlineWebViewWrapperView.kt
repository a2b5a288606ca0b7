package nl.nu.android.bff.presentation.views.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.presentation.databinding.BlockWebWrapperBinding
import nl.nu.performance.api.client.objects.WebAppBlock

/**
 * The [InlineWebViewWrapperView] provides a wrapper function for the [InlineWebView]
 * The [InlineWebViewWrapperView] handles showing/hiding the [CardView] for error message if the [InlineWebView] fails
 * The [InlineWebViewWrapperView] handles showing/hiding the [InlineWebView] element.
 * The [InlineWebViewWrapperView] makes [InlineWebView] dependent only on web related logic.
 */
class InlineWebViewWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes this frame the layout's parent, so the web
     * view, spinner and error card exist once the wrapper is constructed.
     */
    private val binding: BlockWebWrapperBinding =
        BlockWebWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [bind] Binds a [WebAppBlock] with listeners
     *
     * @param block The block to be used in the WebView
     * @param onInteract Listener for interactions
     * @param onEvent Listener for [ScreenEvent.BlockEvent]
     */
    fun bind(
        block: WebAppBlock,
        onInteract: (Action) -> Unit,
        onEvent: (ScreenEvent.BlockEvent) -> Unit
    ) {
        // Passing this wrapper's handler lets the inner web view decide which of the three
        // children is shown as its loading state changes.
        binding.blockWeb.bind(block, ::onLoadingStateChange, { it?.let(onInteract) }, onEvent)
    }

    /**
     * [onLoadingStateChange] Handles the logic regarding showing/hiding the [CardView] for error and the [InlineWebView] for block construction based on [InlineWebView.LoadingState]
     *
     * @param loadingState Updates the state of displaying web element based on the loading of the [InlineWebView]
     */
    internal fun onLoadingStateChange(loadingState: InlineWebView.LoadingState) {
        val isLoading = loadingState == InlineWebView.LoadingState.LOADING
        val isError = loadingState == InlineWebView.LoadingState.ERROR

        // Exactly one of the three children is visible for any state: the spinner while loading,
        // the error card on error, otherwise the web view.
        binding.blockWeb.isVisible = !(isLoading || isError)
        binding.progressCircular.isVisible = isLoading
        binding.webBlockErrorCardView.isVisible = isError
    }
}
