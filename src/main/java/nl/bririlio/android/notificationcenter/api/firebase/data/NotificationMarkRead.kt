/*
 * One entry of the mark-as-read request body, serialized by Moshi under the keys id and
 * generated_id.
 */
package nl.bririlio.android.notificationcenter.api.firebase.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMarkRead(
    @Json(name = "id")
    val id: String,

    @Json(name = "generated_id")
    val generatedId: String
)
