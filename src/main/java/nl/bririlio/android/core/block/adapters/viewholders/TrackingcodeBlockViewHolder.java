/*
 * Hosts a tracking code block in a web view. The constructor enables JavaScript, DOM storage and
 * plugins once per holder, setData only binds the block, and the block's HTML loads only when
 * setTrackingCanBeFired(true) is called, so binding and firing are separate steps and binding must
 * come first.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.TrackingcodeBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TrackingcodeBlock;

/**
 *
 * ViewHolder to render a TrackingcodeBlock ({@link TrackingcodeBlock}).
 *
 */
public class TrackingcodeBlockViewHolder extends BlockViewHolder {

    public TrackingcodeBlockViewHolder(View itemView) {
        super(itemView);
        init();

    }

    private void init() {

        final TrackingcodeBlockBinding binding = (TrackingcodeBlockBinding)DataBindingUtil.getBinding(itemView);

        WebSettings webSettings = binding.webview.getSettings();
        // Settings are applied in the constructor so they are in place before any HTML is loaded.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

    }

    @Override
    public void setData(Block block) {

        if (block instanceof TrackingcodeBlock) {

            final TrackingcodeBlockBinding binding = (TrackingcodeBlockBinding)DataBindingUtil.getBinding(itemView);

            binding.setBlock((TrackingcodeBlock)block);


        }

    }

    @Override
    public void setTrackingCanBeFired(boolean fireTracking) {

        if (fireTracking) {
            final TrackingcodeBlockBinding binding = (TrackingcodeBlockBinding) DataBindingUtil.getBinding(itemView);
            // getBlock returns the block last passed to setData, so setData must have run before
            // tracking fires.
            TrackingcodeBlock block = binding.getBlock();
            // The HTML loads with an empty base URL and no history URL; each call with true loads
            // it again, while false leaves the web view as it is.
            binding.webview.loadDataWithBaseURL("", block.html(), "text/html", "UTF-8", null);
        }

    }

}
