/*
 * AdView with no view. load and release do nothing, yet isAvailable is always true, so a
 * NUBannerInfo holding it reports available while getAdView still returns null.
 */
package nl.bririlio.android.nu.manager.banners.implementations;

import android.content.Context;
import android.view.View;

import nl.bririlio.android.nu.manager.banners.AdView;
import nl.bririlio.android.nu.manager.banners.NUBannerInfo;
import nl.bririlio.android.nu.manager.banners.NUBannerListenerInterface;

public class AdViewInfo implements AdView {

    @Override
    public void load(Context context, NUBannerInfo bannerInfo, NUBannerListenerInterface listener) {
        // Do nothing
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public View getAdView() {
        // Callers that show the view must handle null even though the ad reports available.
        return null;
    }

    @Override
    public void release() {
        // Do nothing
    }
}
