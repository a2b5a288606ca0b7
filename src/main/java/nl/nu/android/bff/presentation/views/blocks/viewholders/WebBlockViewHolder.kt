/*
 * Holder for a web app block that shows a web view obtained from WebViewCacheManager. Each bind
 * empties the container, loads a web view for the block, binds it with the holder's intent and
 * event callbacks, detaches it from any previous parent and adds it here. The injected Contract
 * passes its shared cache manager into every holder it creates.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockWebBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.performance.api.client.objects.WebAppBlock

internal class WebBlockViewHolder(
    view: ViewHolderRootView<BlockWebBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val webViewCacheManager: WebViewCacheManager,
) : BlockDataXMLViewHolder<WebAppBlock, BlockData.Default<WebAppBlock>, BlockWebBinding>(view, eventHandler) {

    override fun bind(blockData: BlockData.Default<WebAppBlock>) {
        super.bind(blockData)

        // Clearing first keeps the container at a single web view; the count check only skips a
        // call that would do nothing.
        if (view.innerView.webContainer.childCount > 0) {
            view.innerView.webContainer.removeAllViews()
        }

        val webView = webViewCacheManager.loadWebView(view.context, blockData.block)
        // The web view is bound before it is attached, so it already has the block and both
        // callbacks when it appears in this container.
        webView.bind(blockData.block, ::onIntent, eventHandler)
        // A cached web view may still be attached to a previous container
        (webView.parent as? ViewGroup)?.removeView(webView)
        // ViewGroup.addView throws if the child still has a parent, so the detach above must come
        // first.
        view.innerView.webContainer.addView(webView)
    }

    class Contract @Inject constructor(
        private val webViewCacheManager: WebViewCacheManager,
    ) : ViewHolderXMLContract<WebAppBlock, BlockData.Default<WebAppBlock>, BlockWebBinding>() {
        @get:LayoutRes
        override val layoutResource: Int
            get() = R.layout.block_web

        override fun createViewHolder(
            view: ViewHolderRootView<BlockWebBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<
            WebAppBlock,
            BlockData.Default<WebAppBlock>,
            BlockWebBinding,
            > =
            WebBlockViewHolder(view, eventHandler, webViewCacheManager)
    }
}
