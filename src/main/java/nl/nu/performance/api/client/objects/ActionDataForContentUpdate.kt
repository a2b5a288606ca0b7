/*
 * Holds two optional string identifiers for a content update; either may be null, and the object
 * is parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ActionDataForContentUpdate(
    @Json(name = "contentId") val contentId: String?,
    @Json(name = "screenId") val screenId: String?
): Parcelable
