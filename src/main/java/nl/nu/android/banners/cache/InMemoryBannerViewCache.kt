/*
 * Keeps banner views in a nested map from screen ID to advertisement ID to view. There is no size
 * limit or expiry, so a screen's views stay until clear is called for it.
 */
package nl.nu.android.banners.cache

import android.view.ViewGroup
import javax.inject.Inject

public class InMemoryBannerViewCache @Inject constructor() : BannerViewCache {

    private val bannersPerScreen: MutableMap<String, MutableMap<String, ViewGroup>> = mutableMapOf()

    override fun getOrNull(screenId: String, advertisementId: String): ViewGroup? {
        return bannersPerScreen
            .get(screenId)
            ?.get(advertisementId)
    }

    override fun insert(screenId: String, advertisementId: String, bannerView: ViewGroup) {
        // getOrDefault does not store the new map, so it is put back below.
        val bannersForScreen = bannersPerScreen.getOrDefault(screenId, mutableMapOf())
        bannersForScreen[advertisementId] = bannerView
        bannersPerScreen[screenId] = bannersForScreen
    }

    override fun clear(screenId: String) {
        if (bannersPerScreen.containsKey(screenId)) {
            bannersPerScreen.remove(screenId)
        }
    }
}
