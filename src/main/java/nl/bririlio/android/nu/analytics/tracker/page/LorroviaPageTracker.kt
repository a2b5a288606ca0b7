/*
 * Sends one Lorrovia event per page view, except full-screen video and article views, as a
 * pageview=/name string. Video overlays are named video-overlay, and displayArticle keeps the
 * interface's empty default.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.FullscreenVideoPageView
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.event.LorroviaEvent
import nl.bririlio.android.nu.analytics.event.VideoOverlayPageViewEvent
import nl.bririlio.android.nu.analytics.log.EventLogger

class LorroviaPageTracker(private val eventLogger: EventLogger) : PageTracker {

    override fun pageView(event: PageViewEvent) {
        val pageName = if (event is VideoOverlayPageViewEvent) "video-overlay" else event.getName()
        // The string is built even when it is skipped. For example, name "home" gives
        // "pageview=/home", and a null name gives "/null".
        val eventString = String.format("%1s=%2s", LorroviaPageTracker.PAGEVIEW, "/$pageName")

        // Full-screen video and article views are not sent to Lorrovia.
        if (event !is FullscreenVideoPageView && event !is ContentPageViewEvent) {
            eventLogger.send(LorroviaEvent(eventString))
        }
    }

    companion object {
        private const val PAGEVIEW = "pageview"
    }
}
