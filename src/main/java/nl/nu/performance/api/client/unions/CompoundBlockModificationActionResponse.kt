/*
 * Reports an action's outcome as a list of block modifications plus a success state, decoded by a
 * Moshi-generated adapter and parcelable on Android.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import nl.nu.performance.api.client.enums.SuccessState

/**
 * Both fields are nullable, so an absent list stays null and is distinct from an empty one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CompoundBlockModificationActionResponse(
  @Json(name = "modifications")
  public val modifications: List<BlockModification>?,
  @Json(name = "successState")
  public val successState: SuccessState?
) : ActionResponse, Parcelable
