package nl.bririlio.android.bannerads.controllers

import android.view.ViewGroup
import nl.bririlio.android.bannerads.providers.AdProvider
import nl.bririlio.android.bannerads.views.BannerAdWrapperView

/**
 * AdController for embedding banner ads in the timeline
 */
class TimelineAdController(private val adProvider: AdProvider) : ContentListAdController(adProvider) {

    companion object {
        /**
         * The default slot to identify live timeline ads with.
         */
        private const val TIMELINE_SLOT = 0
    }

    override val maxBannerCount = INDEFINITE

    override fun inflateBanner(parent: ViewGroup, position: Int, isLast: Boolean): BannerAdWrapperView {
        // All timeline banners share TIMELINE_SLOT, so only the position tells one banner from
        // another.
        return adProvider.inflateBanner(parent, position, TIMELINE_SLOT, isLast)
    }

    override fun movePlacementPosition(oldPosition: Int, newPosition: Int) {
        // Nothing is put at newPosition when no banner exists at oldPosition; an existing entry at
        // newPosition is overwritten.
        bannerAdWrapperMap.remove(oldPosition)?.also {
            bannerAdWrapperMap.put(newPosition, it)
        }
    }

    override fun removePlacementPosition(position: Int) {
        // always drops the banner with the highest placement position
        with(bannerAdWrapperMap.keys.maxOrNull()) {
            // The view is taken out of its layout before its map entry is dropped.
            bannerAdWrapperMap[this]?.apply {
                (parent as? ViewGroup)?.removeView(this)
            }
            bannerAdWrapperMap.remove(this)
        }
    }
}
