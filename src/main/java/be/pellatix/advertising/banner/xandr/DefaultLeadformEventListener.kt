/*
 * Sends leadform impression and click tracking events. setup stores the page count, auction id and
 * template name, and every later event reuses them. The page index is read from the shared
 * leadform state at the moment each event fires, so it follows navigation without further calls.
 * Events sent before setup carry the initial defaults. Nothing is tracked when the tracking
 * manager is null.
 */
package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.enrichments.LeadformState

internal class DefaultLeadformEventListener(
    private val leadformState: LeadformState,
    private val trackingEventsManager: TrackingEventsManager?,
) : LeadformEventListener {
    /**
     * These three fields hold only what the last setup call passed in.
     */
    private var pageCount: Int = 0
    private var auctionId: String = ""
    private var templateName: String = ""

    /**
     * Overwrites any earlier values, so a later call switches all following events to the new ad's
     * data.
     */
    override fun setup(pageCount: Int, auctionId: String, templateName: String) {
        this.pageCount = pageCount
        this.auctionId = auctionId
        this.templateName = templateName
    }

    override fun onLeadformImpression() {
        trackingEventsManager?.track(
            AdvertisingTrackingEvent.LeadformImpression(
                pageIndex = leadformState.currentPage.value,
                pageCount = pageCount,
                adAuctionId = auctionId,
                adTemplate = templateName
            )
        )
    }

    /**
     * adInteraction is sent as its string value; for example, CLOSE is sent as
     * leadform-close-click.
     */
    override fun onLeadformClick(ctaText: String, adInteraction: LeadformClickInteractionTypes) {
        trackingEventsManager?.track(
            AdvertisingTrackingEvent.LeadformClick(
                pageIndex = leadformState.currentPage.value,
                pageCount = pageCount,
                adAuctionId = auctionId,
                adTemplate = templateName,
                ctaText = ctaText,
                adInteraction = adInteraction.value
            )
        )
    }

    internal object Factory : LeadformEventListener.Factory {
        override fun create(
            leadformState: LeadformState,
            trackingEventsManager: TrackingEventsManager?,
        ): LeadformEventListener = DefaultLeadformEventListener(
            leadformState,
            trackingEventsManager,
        )
    }
}
