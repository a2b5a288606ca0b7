/*
 * Places banner views into list item containers by adapter position and keeps them for reuse.
 * updatePlacementPositions must run first: it clears placementPositions and lets the ad provider
 * fill it, and until then attachAdView finds no spot and returns early. The wrapper cache is keyed
 * by a spot's index in the sorted sparse array, not by the adapter position. detachAdView only
 * takes a view out of its parent, while invalidate empties the cache.
 */
package nl.bririlio.android.bannerads.controllers

import android.util.SparseArray
import android.view.ViewGroup

import nl.bririlio.android.bannerads.appnexus.BannerPool
import nl.bririlio.android.bannerads.providers.AdProvider
import nl.bririlio.android.bannerads.views.BannerAdWrapperView

import timber.log.Timber

class ArticleAdController(private val adProvider: AdProvider) : AdController {

    private val placementPositions = SparseArray<BannerPool.Spot>()
    private val bannerAdWrapperMap = mutableMapOf<Int, BannerAdWrapperView>()

    override fun attachAdView(
        parent: ViewGroup,
        position: Int,
        showTopSeparator: Boolean,
        showBottomSeparator: Boolean
    ) {
        // indexOfKey gives -1 for rows that are not ad spots, so they are left untouched; with
        // keys {3, 10, 17}, position 10 maps to index 1.
        val bannerIndex = placementPositions.indexOfKey(position)
        if (bannerIndex == -1) return

        // With keys {3, 10, 17}, only position 17 (index 2 = size - 1) counts as the last banner.
        val lastBanner = bannerIndex == placementPositions.size() - 1

        // A cached view is detached before being added, because Android refuses to add a view that
        // already has a parent.
        if (bannerAdWrapperMap.containsKey(bannerIndex)) {
            bannerAdWrapperMap[bannerIndex]?.let {
                it.detachFromParent()
                parent.addView(it)
            } ?: run {
                Timber.w("bannerAdWrapperMap contained key $bannerIndex but no value!")
                inflateBanner(parent, position, lastBanner)?.let {
                    bannerAdWrapperMap[bannerIndex] = it
                    parent.addView(it)
                }
            }
        } else if (bannerAdWrapperMap.size < adProvider.availableBannerCount()) {
            inflateBanner(parent, position, lastBanner)?.let {
                parent.removeAllViews()
                parent.addView(it)
                bannerAdWrapperMap[bannerIndex] = it
            }
        }
        // Dividers are reapplied on every attach, including reuse, because neighbouring rows can
        // change between binds.
        bannerAdWrapperMap[bannerIndex]?.apply {
            isTopDividerVisibility = showTopSeparator
            isBottomDividerVisibility = showBottomSeparator
        }
    }

    private fun inflateBanner(
        parent: ViewGroup,
        position: Int,
        isLast: Boolean = false
    ) = adProvider.inflateBanner(parent, position, placementPositions.indexOfKey(position), isLast)

    /**
     * Clears the cache without detaching its views from their parents.
     */
    override fun invalidate() = bannerAdWrapperMap.clear()

    override fun updatePlacementPositions(adapterPositions: List<Int>?) {
        placementPositions.clear()
        adProvider.populatePlacementPositions(placementPositions, adapterPositions)
    }

    override fun detachAdView(position: Int) {
        bannerAdWrapperMap[placementPositions.indexOfKey(position)]?.detachFromParent()
    }
}
