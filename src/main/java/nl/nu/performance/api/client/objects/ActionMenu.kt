/*
 * Holds an optional list of menu entries, mapped from JSON by Moshi and made parcelable through
 * Parcelize.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class ActionMenu(
  @Json(name = "items")
  public val items: List<ActionMenuItem>?,
) : Parcelable
