/*
 * Chooses the tracking strategy for a received push message. When the message's extra data has a
 * "trackers" JSON entry that parses to a non-null PushNotificationTrackers, the payload strategy
 * is used with the tracking engine. Otherwise the legacy strategy is built from the model that the
 * caller's adapter produces, so the adapter runs only in that case.
 */
package nl.nu.android.push.tracking

import android.content.Context
import com.welvelin.dpns.client.android.DPNSMessage
import javax.inject.Inject
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.PerformanceRepository
import nl.nu.performance.api.client.objects.PushNotificationTrackers
import nl.nu.performance.api.client.tracking.TrackingEngine

class PushTrackerStrategyFactory @Inject constructor(
    private val pac: PerformanceApiClient,
    private val trackingEngine: TrackingEngine,
    private val legacyTracker: LegacyPushReceivedTracker
) {

    fun create(context: Context,
               message: DPNSMessage,
               legacyTrackModelAdapter: (Context, DPNSMessage) -> PushTrackModel
    ): PushTrackingStrategy {

        val trackersOrNull = getTrackersOrNull(message)
        return if (trackersOrNull != null) {
            TrackersFromPayloadTrackingStrategy(trackersOrNull, trackingEngine)
        } else {
            LegacyPushTrackingStrategy(legacyTrackModelAdapter(context, message), legacyTracker)
        }
    }

    private fun getTrackersOrNull(
        message: DPNSMessage
    ): PushNotificationTrackers? {
        // A missing key gives null. nullSafe turns a JSON null into null, which also falls back to
        // the legacy strategy, while malformed JSON makes fromJson throw instead of falling back.
        val trackerJson = message.extraData[KEY_TRACKERS]
        return if (trackerJson != null)
            PerformanceRepository.moshi.adapter(PushNotificationTrackers::class.java).nullSafe().fromJson(trackerJson)
        else null
    }

    companion object {
        private const val KEY_TRACKERS = "trackers"
    }
}
