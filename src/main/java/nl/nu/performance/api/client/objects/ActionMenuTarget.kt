/*
 * A Target that carries a required actionMenuId string. It passes its optional success target,
 * failure target and trackers up to the Target base class. Moshi maps it from JSON and Parcelize
 * makes it parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
@Parcelize
public data class ActionMenuTarget(
  @Json(name = "actionMenuId")
  public val actionMenuId: String,
  @Json(name = "failureTarget")
  public override val failureTarget: Target?,
  @Json(name = "successTarget")
  public override val successTarget: Target?,
  @Json(name = "trackers")
  public override val trackers: TargetTrackers?,
) : Target(failureTarget = failureTarget, successTarget = successTarget, trackers = trackers),
    Parcelable
