package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Http event.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HttpEvent(
    @Json(name = "body")
    val body: String?,
    @Json(name = "headers")
    val headers: List<HttpHeader>?,
    @Json(name = "method")
    val method: String?,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?,
    @Json(name = "url")
    val url: String
) : TrackingEvent(timerSettings, trackOnceId), Parcelable
