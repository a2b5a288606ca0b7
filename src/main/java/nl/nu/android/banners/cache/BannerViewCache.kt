/*
 * Stores banner views keyed by screen and advertisement ID, cleared one screen at a time.
 */
package nl.nu.android.banners.cache

import android.view.ViewGroup

public interface BannerViewCache {
    fun getOrNull(screenId: String, advertisementId: String): ViewGroup?

    fun insert(screenId: String, advertisementId: String, bannerView: ViewGroup)

    fun clear(screenId: String)
}
