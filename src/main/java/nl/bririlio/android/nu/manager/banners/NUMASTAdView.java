/*
 * Mocean MASTAdView that sends the URLs it would open in its internal browser to NUUrlOpenManager.
 * The four constructors only pass their arguments to the matching parent constructors.
 */
package nl.bririlio.android.nu.manager.banners;

import android.content.Context;
import android.util.AttributeSet;

import com.moceanmobile.mast.MASTAdView;

import nl.bririlio.android.nu.manager.NUUrlOpenManager;

public class NUMASTAdView extends MASTAdView {

    public NUMASTAdView(Context context) {
        super(context);
    }

    public NUMASTAdView(Context context, boolean interstitial) {
        super(context, interstitial);
    }

    public NUMASTAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NUMASTAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing when the view has no context. Otherwise a new manager handles the URL, getting
     * null as its second argument and the negation of getUseInternalBrowser as its last one.
     */
    @Override
    public void openInternalBrowser(String url) {
        Context context = getContext();

        if (context != null) {
            NUUrlOpenManager urlOpenManager = new NUUrlOpenManager();

            urlOpenManager.handleUrl(context, null, url, !getUseInternalBrowser());
        }
    }

    /**
     * Only calls the parent reset.
     */
    @Override
    public void reset() {
        super.reset();
    }
}
