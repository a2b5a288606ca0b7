package nl.bririlio.android.nu.analytics.skit.events

/**
 * Campaign event.
 *
 * @param campaignData - campaign data ID.
 */
class CampaignEvent(val campaignData: String) : Event()
