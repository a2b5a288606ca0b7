package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Object for the details of a Google tracking event.
 *
 * @param action The action of the tracking event.
 * @param alibi The view, screen or navigation name.
 * @param category A category context for the event.
 * @param customDimensions Custom dimensions associated with the event.
 * @param customMetrics Custom metrics associated with the event.
 * @param customParams A list of key-value pairs that describe properties you want to attach to the event.
 * @param label A text label for the tracking event.
 * @param timerSettings Values needed to configure the timer for the TrackingEvent.
 * @param trackOnceId A string to uniquely identify an event, used to track an event only once.
 * @param value Numeric data associated with the event.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GoogleEvent(
        @Deprecated("Type obsolete")
        @Json(name = "action")
        val action: String,
        @Deprecated("Type obsolete")
        @Json(name = "alibi")
        val alibi: String?,
        @Deprecated("Type obsolete")
        @Json(name = "category")
        val category: String,
        @Deprecated("Type obsolete")
        @Json(name = "customDimensions")
        val customDimensions: List<GoogleIndexedParam>?,
        @Deprecated("Type obsolete")
        @Json(name = "customMetrics")
        val customMetrics: List<GoogleIndexedParam>?,
        @Deprecated("Type obsolete")
        @Json(name = "customParams")
        val customParams: List<GoogleKeyValue>?,
        @Deprecated("Type obsolete")
        @Json(name = "label")
        val label: String,
        @Deprecated("Type obsolete")
        @Json(name = "timerSettings")
        override val timerSettings: TimerSettings?,
        @Deprecated("Type obsolete")
        @Json(name = "trackOnceId")
        override val trackOnceId: String?,
        @Deprecated("Type obsolete")
        @Json(name = "value")
        val value: Int?
) : TrackingEvent(
        timerSettings = timerSettings,
        trackOnceId = trackOnceId
), Parcelable
