/*
 * Copies an event's SAC custom parameters into a Bundle and forwards them to Firebase as a screen
 * view. Each entry must pass both a key check and a value check before it is added. Nothing is
 * sent if no entry passes. More than 25 accepted entries only logs a warning, and the bundle is
 * still sent.
 */
package nl.nu.android.tracking.engine.sdks.sac

import android.os.Bundle
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker
import nl.bririlio.android.nu.analytics.skit.BackendType
import nl.bririlio.android.nu.analytics.skit.events.Event
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class SacAnalyticsSnowplowBridge @Inject constructor(
    private val firebaseTracker: FirebaseTracker
) {
    /**
     * Keys are compared after lowercasing with Locale.ROOT and trimming, so "Event_TS " is
     * excluded as well.
     */
    private val unsupportedKeys = listOf(
        "app",
        "device",
        "event_cat",
        "event_cha",
        "event_custom_ab_test_name",
        "event_custom_ab_test_group_name",
        "event_custom_ab_test_percentage",
        "event_custom_ab_test_creation_date_time",
        "event_custom_plista_override",
        "event_custom_screen_orientation",
        "event_custom_traffic_source",
        "event_location",
        "event_session_id",
        "event_time",
        "event_ts",
        "sac",
        "sent_ts"
    )

    fun sendSacToFirebase(event: Event) {
        val bundle = Bundle()

        val customParameters = event.getCustomParameters(BackendType.SAC)
        customParameters.entries.forEach { entry ->
            if (isKeySupported(entry.key) && isValueSupported(entry.value)) {
                bundle.putString(entry.key, entry.value)
            }
        }

        // This only warns. With 30 accepted entries, a warning is logged and all 30 are still
        // sent.
        if (bundle.size() > 25) {
            Timber.w(Throwable("Too many values sent from sac to firebase. Total of ${bundle.size()} values"))
        }
        if (!bundle.isEmpty) {
            firebaseTracker.trackScreenView(bundle)
        }

    }

    /**
     * The 40-character limit is checked on the raw key, including any whitespace, while the
     * exclusion check uses the lowercased, trimmed key.
     */
    private fun isKeySupported(key: String?) = !key.isNullOrEmpty() && key.length <= 40 && !unsupportedKeys.contains(key.lowercase(
        Locale.ROOT
    ).trim())

    /**
     * Values must be 1 to 100 characters long. A null, empty or 101-character value is skipped
     * without notice.
     */
    private fun isValueSupported(value: String?): Boolean = !value.isNullOrEmpty() && value.length <= 100
}
