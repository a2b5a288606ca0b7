package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Tracking events for the show, hide, pull-to-refresh and swipe actions of a screen.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ScreenTrackers(
    @Json(name = "hide") val hide: List<TrackingEvent>?,
    @Json(name = "pullRefresh") val pullRefresh: List<TrackingEvent>?,
    @Json(name = "show") val show: List<TrackingEvent>?,
    @Json(name = "swipeLeft") val swipeLeft: List<TrackingEvent>?,
    @Json(name = "swipeRight") val swipeRight: List<TrackingEvent>?
) : Parcelable
