/*
 * Groups optional content-update, location and notification payloads into one object that Moshi
 * maps from JSON and that Android can pass through a Parcel.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ActionData(
    @Json(name = "contentUpdate") val contentUpdate: ActionDataForContentUpdate?,
    @Json(name = "location") val location: ActionDataForLocation?,
    @Json(name = "notification") val notification: ActionDataForNotification?
) : Parcelable
