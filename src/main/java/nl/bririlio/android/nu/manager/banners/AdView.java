/*
 * Contract for one ad: load it with banner info and a listener, check whether it is available, get
 * its View, and release it.
 */
package nl.bririlio.android.nu.manager.banners;

import android.content.Context;
import android.view.View;

public interface AdView {

    void load(Context context, NUBannerInfo bannerInfo, NUBannerListenerInterface listener);

    boolean isAvailable();

    View getAdView();

    void release();
}
