package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.enrichments.LeadformState

/**
 * setup must run before impressions and clicks so they carry page count, auction and template.
 */
interface LeadformEventListener {

    /**
     * setup is called to setup leadform states before an impression or click is triggered
     */
    fun setup(pageCount: Int, auctionId: String, templateName: String)

    /**
     * onLeadformImpression should be triggered each time a user sees a page of the leadform
     */
    fun onLeadformImpression()

    /**
     * onLeadformClick should be triggered each time a user clicks on the leadform (Submit, Submit failure, Cancel, Close, Clickout)
     */
    fun onLeadformClick(ctaText: String, adInteraction: LeadformClickInteractionTypes)

    /**
     * Builds a listener tied to one leadform state; the tracking manager may be null.
     */
    fun interface Factory {
        fun create(
            leadformState: LeadformState,
            trackingEventsManager: TrackingEventsManager?,
        ): LeadformEventListener
    }
}
