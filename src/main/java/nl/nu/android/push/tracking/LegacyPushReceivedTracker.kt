/*
 * Receives the legacy track model of a push so that its receipt can be recorded.
 */
package nl.nu.android.push.tracking

@Deprecated("This hardcoded tracking implementation based on the PushTrackModel is outdated. New tracking is done by using Trackers from the payload")
interface LegacyPushReceivedTracker {

    fun trackReceived(trackModel: PushTrackModel)
}
