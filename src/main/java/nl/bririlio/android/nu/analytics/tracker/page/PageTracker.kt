package nl.bririlio.android.nu.analytics.tracker.page

import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.tracker.Tracker

/**
 * Classes implementing this interface should send PageView-events.
 *
 * @see PageViewEvent
 */
interface PageTracker : Tracker {
    /**
     * Sending content page view events
     *
     * @param event
     */
    fun displayArticle(event: ContentPageViewEvent) {
        // empty
    }

    /**
     * Sending page view events
     *
     * @param event
     */
    fun pageView(event: PageViewEvent) {
        // empty
    }
}
