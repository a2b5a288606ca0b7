/*
 * Holds an append-only list of trackers, duplicates included, that composite subclasses loop over.
 */
package nl.bririlio.android.nu.analytics.tracker

open class CompositeTrackerBase<T : Tracker> {
    val trackerList: List<T> = mutableListOf()
    fun addTracker(tracker: T) {
        (trackerList as MutableList<T>).add(tracker)
    }
}
