package nl.bririlio.android.core.block;

import android.view.View;

/**
 * Receives taps on links inside blocks: web links with a target, or in-app links.
 */
public interface BlockClickInterface {
    void onUrlLinkClicked(View view, String url, String target);

    void onAppLinkClicked(View view, String appLink);
}
