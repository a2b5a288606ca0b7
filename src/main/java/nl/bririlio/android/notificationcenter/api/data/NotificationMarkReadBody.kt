/*
 * Request body that wraps the entries to mark read under the JSON key mark_read.
 */
package nl.bririlio.android.notificationcenter.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMarkReadBody(@Json(name = "mark_read") val list: List<NotificationMarkRead>)
