/*
 * Holds Criteo header-bidding settings; omitted arguments default to no Android placement id and a
 * one-item Size(300, 250) list.
 */
package be.pellatix.advertising.banner.base.model

import be.pellatix.advertising.banner.base.Size

data class CriteoHeaderBidding(
    val placementIdAndroid: String? = defaultPlacementIdAndroid,
    val sizes: List<Size> = defaultSizes,
) {
    companion object {
        val defaultPlacementIdAndroid: String? = null
        val defaultSizes: List<Size> = listOf(Size(300, 250))
    }
}
