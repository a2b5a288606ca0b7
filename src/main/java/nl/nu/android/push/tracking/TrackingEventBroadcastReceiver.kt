package nl.nu.android.push.tracking

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.tracking.TrackingEngine

/**
 * [BroadcastReceiver] that can be used as a destination for a [android.app.PendingIntent].
 * This receiver will send the [TrackingEvent]'s.
 * After sending the [TrackingEvent]'s, it starts the [Intent] ([KEY_EXTRA_ACTUAL_INTENT])
 * that is wrapped in the BroadcastReceiver. The wrapped [Intent] should be for a [Activity]
 * to make sense with the Android OS behaviour.
 * When the app has no more than one task, the launcher activity is started before the wrapped [Intent].
 */
@AndroidEntryPoint
class TrackingEventBroadcastReceiver: Hilt_TrackingEventBroadcastReceiver() {

    @Inject
    lateinit var trackingEngine: TrackingEngine

    /**
     * super.onReceive must run first because the generated Hilt base injects trackingEngine there.
     * Events are sent before the activity starts.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        trackEvents(intent)
        startActualIntent(context, intent)
    }

    private fun trackEvents(intent: Intent?) {
        val trackingData = intent?.getParcelableExtra<TrackingData>(KEY_EXTRA_TRACKING_DATA)
        trackingData?.trackers?.forEach { trackingEngine.track(it) }
    }

    private fun startActualIntent(context: Context?, intent: Intent?) {
        // The class is resolved by name at runtime. Renaming or moving the activity makes
        // Class.forName throw ClassNotFoundException.
        val launchActivityIntent = Intent(context, Class.forName("nl.nu.android.bff.presentation.content.ContentActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val actualIntent = intent?.getParcelableExtra<Intent>(KEY_EXTRA_ACTUAL_INTENT)
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The launcher activity is added only when the app has no more than one task, so it sits
        // under the content on back navigation.
        val isAppAlreadyRunning = activityManager.appTasks.size > 1
        // Without a wrapped intent, as for dismiss, only the tracking runs.
        if (actualIntent != null) {
            val intentsToLaunch = if (isAppAlreadyRunning) {
                arrayOf(actualIntent)
            } else {
                arrayOf(launchActivityIntent, actualIntent)
            }
            context.startActivities(intentsToLaunch)
        }
    }

    companion object {
        private const val KEY_EXTRA_TRACKING_DATA = "KEY_EXTRA_TRACKING_DATA"
        private const val KEY_EXTRA_ACTUAL_INTENT = "KEY_EXTRA_ACTUAL_INTENT"

        /**
         * Create an intent to use as the destination of a [PendingIntent]
         * @param [context] - context
         * @param [trackers] - [TrackingEvent]'s sent when the receiver receives this intent.
         * @param [actualActivityIntentToLaunch] - [Intent] that will be started after sending the [TrackingEvent]'s.
         */
        fun createIntent(context: Context, trackers: List<TrackingEvent>, actualActivityIntentToLaunch: Intent?): Intent =
            Intent(context, TrackingEventBroadcastReceiver::class.java).apply {
                putExtra(KEY_EXTRA_TRACKING_DATA, asParcelable(trackers))
                putExtra(KEY_EXTRA_ACTUAL_INTENT, actualActivityIntentToLaunch)
            }

        private fun asParcelable(trackers: List<TrackingEvent>) = TrackingData(trackers)

        /**
         * Wraps the event list so it can be put on an Intent as a single extra.
         */
        private data class TrackingData(val trackers: List<TrackingEvent>): Parcelable {
            override fun describeContents(): Int = 0

            // Writes the count first and then each event. createFromParcel must read back in
            // exactly this order.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(trackers.size)
                trackers.forEach { event -> dest.writeParcelable(event, flags) }
            }

            class Creator : Parcelable.Creator<TrackingData> {
                override fun createFromParcel(`in`: Parcel): TrackingData {
                    val trackersSize = `in`.readInt()
                    val trackers: ArrayList<TrackingEvent?> = ArrayList(trackersSize)
                    for (i in 0 until trackersSize) {
                        // The class's own loader is given so the concrete TrackingEvent classes
                        // can be found when unparcelling.
                        trackers.add(`in`.readParcelable<TrackingEvent>(TrackingData::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    return TrackingData(trackers as List<TrackingEvent>)
                }

                override fun newArray(size: Int): Array<TrackingData?> {
                    return arrayOfNulls(size)
                }
            }
            companion object {
                @JvmField
                val CREATOR = Creator()
            }
        }
    }
}
