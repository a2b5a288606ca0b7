/*
 * Shows a WebAppBlock by placing a WebView from WebViewCacheManager inside Compose. bind gets the
 * WebView for the block, binds the block, onIntent and eventHandler to it, then hosts it in a
 * FrameLayout through AndroidView. The nested Contract is injected with the cache manager and
 * hands it to each holder it creates.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager
import nl.nu.performance.api.client.objects.WebAppBlock

class WebBlockViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val webViewCacheManager: WebViewCacheManager
) : BlockDataComposeViewHolder<WebAppBlock, BlockData.Default<WebAppBlock>>(
    view,
    eventHandler
) {
    override fun bind(blockData: BlockData.Default<WebAppBlock>) {
        super.bind(blockData)
        // The WebView comes from the cache for this block, so it may still be attached to another
        // parent; the update step below handles that.
        val inlineWebView = webViewCacheManager.loadWebView(view.context, blockData.block)
        inlineWebView.bind(blockData.block, ::onIntent, eventHandler)
        // Embed a WebView (in a FrameLayout) in the embedding ComposeView
        setContent {
            // factory builds an empty FrameLayout. update detaches the WebView from any current
            // parent, because a View can have only one parent and addView fails if it has one. It
            // then clears the frame, so only this WebView is left in it.
            AndroidView(
                factory = { FrameLayout(view.context) },
                modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                update = { frame ->
                    (inlineWebView.parent as? ViewGroup)?.removeView(inlineWebView)
                    frame.removeAllViews()
                    frame.addView(inlineWebView)
                },
            )
        }
    }

    /**
     * The contract that describes the content of this ViewHolder. Injects the necessary
     * dependencies into the ViewHolder.
     */
    class Contract @Inject constructor(
        private val webViewCacheManager: WebViewCacheManager
    ) : ViewHolderComposeContract<WebAppBlock, BlockData.Default<WebAppBlock>>() {

        /**
         * The return type is star-projected, not the typed holder that the Contract's type
         * parameters describe.
         */
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<*, *> = WebBlockViewHolder(
            view,
            eventHandler,
            webViewCacheManager
        )
    }
}
