/*
 * Closed set of header-bidding technologies, with Criteo as its only member.
 */
package be.pellatix.advertising.banner.config

sealed class HeaderBidding {
    object Criteo : HeaderBidding()
}
