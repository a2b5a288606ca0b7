/*
 * Holds a tracking event with five optional campaign strings, plus the timer settings and
 * track-once id that it also hands up to the TrackingEvent constructor. It can be read from JSON
 * by Moshi and passed between Android components as a Parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.TrackingEvent

@Parcelize
@JsonClass(generateAdapter = true)
data class PipTrackingEvent(
    @Json(name = "dpgCampaign")
    val dpgCampaign: String?,
    @Json(name = "dpgContent")
    val dpgContent: String?,
    @Json(name = "dpgMedium")
    val dpgMedium: String?,
    @Json(name = "dpgSource")
    val dpgSource: String?,
    @Json(name = "dpgTerm")
    val dpgTerm: String?,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?
) : TrackingEvent(
    timerSettings = timerSettings,
    trackOnceId = trackOnceId
), Parcelable
