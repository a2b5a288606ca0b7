/*
 * Forwards each in-view Plista call to every tracker in the inherited trackerList.
 */
package nl.bririlio.android.nu.analytics.tracker.event

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase

class CompositePlistaTracker : CompositeTrackerBase<PlistaTracker>(), PlistaTracker {

    override fun trackPlistaInView() = trackerList.forEach { it.trackPlistaInView() }
}
