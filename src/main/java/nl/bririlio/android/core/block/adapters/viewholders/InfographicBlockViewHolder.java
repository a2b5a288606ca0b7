/*
 * Shows an InfographicBlock in a WebView. setData binds the block, turns on JavaScript and zoom,
 * then loads the light or dark theme URL, chosen from the system dark-mode setting. An inner
 * WebViewClient keeps followed links inside the same WebView. Once a page finishes, that client
 * makes the WebView visible and fades it in. Each setData call sets up the WebView again and
 * reloads it.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.InfographicBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.InfographicBlock;
import nl.bririlio.android.nu.util.ThemeUtil;

public class InfographicBlockViewHolder extends BlockViewHolder {
    public InfographicBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof InfographicBlock) {
            InfographicBlockBinding binding = DataBindingUtil.getBinding(itemView);
            InfographicBlock infographicBlock = (InfographicBlock) block;
            binding.setBlock(infographicBlock);
            initWebView(binding.webView, infographicBlock);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView, InfographicBlock block) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // With a wide view port, the page's viewport meta tag can set the layout width, which
        // works with the zoom settings above.
        webView.getSettings().setUseWideViewPort(true);

        // A new client is set on every bind and replaces any client left on a recycled view.
        webView.setWebViewClient(new InfographicWebViewClient());
        webView.loadUrl(getWebViewUrl(webView.getContext(), block));
    }

    /**
     * Starts from the light URL and switches only when system dark mode is on; for example, dark
     * mode on returns infographicDarkThemeUrl().
     */
    private String getWebViewUrl(Context context, InfographicBlock block) {
        String webViewUrl = block.infographicLightThemeUrl();
        if (ThemeUtil.isSystemDarkModeEnabled(context)) {
            webViewUrl = block.infographicDarkThemeUrl();
        }

        return webViewUrl;
    }

    private class InfographicWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Visibility is set only here, so the WebView is shown once a page has finished
            // loading.
            view.setVisibility(View.VISIBLE);
            animateWebView(view);
        }

        private void animateWebView(WebView view) {
            // Alpha is dropped to 0 first so the fade to fully opaque always starts from
            // transparent, over the platform's short animation duration.
            int animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
            view.setAlpha(0f);
            view.animate()
                    .alpha(1f)
                    .setDuration(animationDuration);
        }
    }
}
