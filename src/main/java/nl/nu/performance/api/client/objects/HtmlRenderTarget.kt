package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Target

/**
 * HTML render target.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HtmlRenderTarget(
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "html")
    val html: String,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable
