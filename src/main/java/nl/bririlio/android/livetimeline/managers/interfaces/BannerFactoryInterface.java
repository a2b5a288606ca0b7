/*
 * Contract for building a banner view of a given type; BannerManager calls it on cache misses.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import android.content.Context;

import nl.bririlio.android.livetimeline.views.banners.BannerDisplayInterface;

public interface BannerFactoryInterface {
    BannerDisplayInterface createBanner(Context context, String bannerType);
}
