/*
 * A Target with no fields of its own. It only forwards its optional success target, failure target
 * and trackers to the Target base class, and it is mapped from JSON by Moshi and made parcelable
 * through Parcelize.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
@Parcelize
public data class AppRatingTarget(
  @Json(name = "failureTarget")
  public override val failureTarget: Target?,
  @Json(name = "successTarget")
  public override val successTarget: Target?,
  @Json(name = "trackers")
  public override val trackers: TargetTrackers?,
) : Target(failureTarget = failureTarget, successTarget = successTarget, trackers = trackers),
    Parcelable
