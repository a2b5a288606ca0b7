/*
 * Contract for placing ad views into list rows by adapter position, with optional separators, and
 * for resetting that state through invalidate.
 */
package nl.bririlio.android.bannerads.controllers

import android.view.ViewGroup

interface AdController {

    fun attachAdView(parent: ViewGroup, position: Int, showTopSeparator: Boolean = false, showBottomSeparator: Boolean = false)
    fun detachAdView(position: Int)
    /**
     * The position-update methods default to no-ops, so implementations override only those they
     * support.
     */
    fun updatePlacementPositions(adapterPositions: List<Int>?) {}
    fun removePlacementPosition(position: Int) {}
    fun movePlacementPosition(oldPosition: Int, newPosition: Int) {}
    fun invalidate()

    enum class Placement {
        SCOREBOARD,
        TIMELINE,
        FRONTPAGE,
        SECTION,
        ARTICLE
    }
}
