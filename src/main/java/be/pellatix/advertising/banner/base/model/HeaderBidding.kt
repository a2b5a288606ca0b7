/*
 * Wraps optional Criteo header-bidding settings; an omitted argument leaves them null.
 */
package be.pellatix.advertising.banner.base.model

data class HeaderBidding(
    val criteo: CriteoHeaderBidding? = defaultCriteoHeaderBidding,
) {
    companion object {
        val defaultCriteoHeaderBidding: CriteoHeaderBidding? = null
    }
}
