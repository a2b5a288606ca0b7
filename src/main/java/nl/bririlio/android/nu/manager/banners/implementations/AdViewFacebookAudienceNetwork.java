/*
 * AdView that never loads. load and release do nothing, isAvailable is always false and getAdView
 * is null, so a NUBannerInfo holding it never reports available.
 */
package nl.bririlio.android.nu.manager.banners.implementations;

import android.content.Context;
import android.view.View;

import nl.bririlio.android.nu.manager.banners.AdView;
import nl.bririlio.android.nu.manager.banners.NUBannerInfo;
import nl.bririlio.android.nu.manager.banners.NUBannerListenerInterface;

public class AdViewFacebookAudienceNetwork implements AdView {

    @Override
    public void load(Context context, NUBannerInfo bannerInfo, NUBannerListenerInterface listener) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void release() {
    }
}
