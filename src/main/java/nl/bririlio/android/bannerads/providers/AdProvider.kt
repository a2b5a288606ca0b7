package nl.bririlio.android.bannerads.providers

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import nl.bririlio.android.bannerads.appnexus.BannerPool
import nl.bririlio.android.bannerads.callbacks.AdViewCallbacks
import nl.bririlio.android.bannerads.controllers.AdController
import nl.bririlio.android.bannerads.views.BannerAdWrapperView

interface AdProvider {

    /**
     * The placement this provider serves. It is a var, so callers can switch it after the provider
     * is created.
     */
    var placement: AdController.Placement

    /**
     * Inflate an ad into a BannerAdWrapperView and returns the view
     */
    fun inflateBanner(parent: ViewGroup, adapterPosition: Int, bannerSlot: Int, isLast: Boolean = false): BannerAdWrapperView

    /**
     * Creates a new banner ad for the specific banner slot number
     */
    fun createNativeBanner(slot: Int, isLast: Boolean = false, callbacks: AdViewCallbacks): View

    // BannerPool operations

    /**
     * The amount of banners that are still available in the current pool.
     */
    fun availableBannerCount(): Int

    /**
     * Populates the banner pool placementPositions for the given adapterPositions.
     */
    fun populatePlacementPositions(placementPositions: SparseArray<BannerPool.Spot>, adapterPositions: List<Int>?)

}
