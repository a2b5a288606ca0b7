/*
 * Fans each page event out to every added page tracker, in the order they were added. With no
 * trackers added, both calls do nothing.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase

class CompositePageTracker : CompositeTrackerBase<PageTracker>(), PageTracker {

    override fun displayArticle(event: ContentPageViewEvent) {
        trackerList.forEach { tracker -> tracker.displayArticle(event) }
    }

    override fun pageView(event: PageViewEvent) {
        trackerList.forEach { tracker -> tracker.pageView(event) }
    }
}
