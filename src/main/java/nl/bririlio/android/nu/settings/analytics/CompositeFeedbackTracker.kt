/*
 * Sends a feedback rating on to each tracker held in the inherited trackerList, so callers report
 * it once.
 */
package nl.bririlio.android.nu.settings.analytics

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase

class CompositeFeedbackTracker() : CompositeTrackerBase<FeedbackTracker>(),
    FeedbackTracker {

    override fun send(rating: Int) {
        trackerList.forEach { it.send(rating) }
    }
}
