/*
 * One entry to mark read, serialized by Moshi as id plus generated_id.
 */
package nl.bririlio.android.notificationcenter.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMarkRead(@Json(name = "id") val id: String, @Json(name = "generated_id") val generatedId: String)
