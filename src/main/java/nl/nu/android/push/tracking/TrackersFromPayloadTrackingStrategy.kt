/*
 * Tracks a push with events carried in its payload. Open and dismiss both become broadcast pending
 * intents to TrackingEventBroadcastReceiver, which tracks the listed events, and the open intent
 * also carries the content intent to start. Arrival events go straight to the tracking engine.
 */
package nl.nu.android.push.tracking

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.UUID
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.PushNotificationTrackers
import nl.nu.performance.api.client.tracking.TrackingEngine

class TrackersFromPayloadTrackingStrategy(
    private val trackers: PushNotificationTrackers,
    private val trackingEngine: TrackingEngine
) : PushTrackingStrategy {

    override fun createTrackedOpenPendingIntent(context: Context, contentIntent: Intent, requestCode: Int): PendingIntent  =
        createPendingIntent(context, trackers.open, requestCode, contentIntent)

    /**
     * A random request code keeps each dismiss pending intent distinct from earlier ones. A
     * missing dismiss list becomes empty.
     */
    override fun createDismissTrackingIntent(context: Context): PendingIntent  =
        createPendingIntent(context, trackers.dismiss ?: listOf(), UUID.randomUUID().hashCode(), null)

    private fun createPendingIntent(context: Context, trackers: List<TrackingEvent>, requestCode: Int, contentIntent: Intent?): PendingIntent {
        val intent = TrackingEventBroadcastReceiver.createIntent(context, trackers, contentIntent)
        // Without FLAG_UPDATE_CURRENT, a matching pending intent with the same request code keeps
        // its old extras.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    override fun trackReceived() {
        // A null arrive list tracks nothing.
        trackers.arrive?.forEach { trackingEngine.track(it) }
    }
}
