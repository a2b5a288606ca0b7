/*
 * Request body for marking notifications read, with the list of entries written under the
 * mark_read key.
 */
package nl.bririlio.android.notificationcenter.api.firebase.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMarkReadBody(
    @Json (name = "mark_read")
    val list: List<NotificationMarkRead>
)
