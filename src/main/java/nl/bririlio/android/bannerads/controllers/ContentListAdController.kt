/*
 * Caches one banner wrapper view per adapter position so list rows can reattach the same ad when
 * they are recycled. attachAdView reuses a cached view, or inflates a new one through AdProvider
 * while the cache is below maxBannerCount, then applies the separator flags. detachAdView removes
 * the view from its parent but keeps it cached, and invalidate empties the cache.
 */
package nl.bririlio.android.bannerads.controllers

import android.view.ViewGroup
import nl.bririlio.android.bannerads.providers.AdProvider
import nl.bririlio.android.bannerads.views.BannerAdWrapperView
import timber.log.Timber

open class ContentListAdController(
    private val adProvider: AdProvider
) : AdController {

    protected val bannerAdWrapperMap: HashMap<Int, BannerAdWrapperView> = HashMap()

    override fun attachAdView(
        parent: ViewGroup,
        position: Int,
        showTopSeparator: Boolean,
        showBottomSeparator: Boolean
    ) {
        if (bannerAdWrapperMap.contains(position)) {
            val existingView = bannerAdWrapperMap[position]
            if (existingView == null) {
                val exception = NullPointerException("bannerAdWrapperMap contained key $position but no value!")
                Timber.w(exception)

                val adView = inflateBanner(parent, position)
                bannerAdWrapperMap[position] = adView
                parent.addView(adView)
            } else {
                // Reuse the existing view
                existingView.detachFromParent()
                parent.addView(existingView)
            }
        } else {
            val maxCount = maxBannerCount
            // INDEFINITE means no cap. With a cap of 2 and two cached positions, a third position
            // gets no banner, and the apply block below then does nothing.
            if (maxCount == INDEFINITE || bannerAdWrapperMap.size < maxCount) {
                val adView = inflateBanner(parent, position)
                parent.addView(adView)
                bannerAdWrapperMap[position] = adView
            }
        }

        bannerAdWrapperMap[position]?.apply {
            isTopDividerVisibility = showTopSeparator
            isBottomDividerVisibility = showBottomSeparator
        }
    }

    open val maxBannerCount: Int
        get() = adProvider.availableBannerCount()

    open fun inflateBanner(
        parent: ViewGroup,
        position: Int,
        isLast: Boolean = false
    ): BannerAdWrapperView {
        // The current cache size is passed as the index of the new banner, so the first banner
        // inflated gets 0.
        return adProvider.inflateBanner(parent, position, bannerAdWrapperMap.size, isLast)
    }

    override fun detachAdView(position: Int) {
        bannerAdWrapperMap[position]?.detachFromParent()
    }

    override fun invalidate() {
        // Cached views are dropped here without being detached from their parents.
        bannerAdWrapperMap.clear()
    }

    companion object {
        const val INDEFINITE = -1
    }
}
