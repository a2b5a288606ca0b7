/*
 * Has the same shape as LoginTarget without the login hint: a logout step's nullable success and
 * failure targets, their tracking-event lists and trackers, readable by Moshi and parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Only failureTarget, successTarget and trackers reach the Target constructor.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LogoutTarget(
	@Json(name = "failureTarget") override val failureTarget: Target?,
	@Json(name = "failureTrackers") val failureTrackers: List<TrackingEvent>?,
	@Json(name = "successTarget") override val successTarget: Target?,
	@Json(name = "successTrackers") val successTrackers: List<TrackingEvent>?,
	@Json(name = "trackers") override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable
