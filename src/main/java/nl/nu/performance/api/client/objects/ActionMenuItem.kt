/*
 * One menu entry with a required title and target, plus an optional icon and an optional
 * destructive-style flag. Moshi maps it from JSON with a generated adapter, and Parcelize makes it
 * parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
@Parcelize
public data class ActionMenuItem(
  @Json(name = "icon")
  public val icon: Image?,
  @Json(name = "target")
  public val target: Target,
  @Json(name = "title")
  public val title: String,
  @Json(name = "useDestructiveStyle")
  public val useDestructiveStyle: Boolean?,
) : Parcelable
