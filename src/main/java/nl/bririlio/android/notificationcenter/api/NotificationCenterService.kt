/*
 * Retrofit call that marks notifications read: the suspend POST puts the user id into the path,
 * sends the body through the configured converter, and returns the raw response body.
 */
package nl.bririlio.android.notificationcenter.api

import nl.bririlio.android.notificationcenter.api.data.NotificationMarkReadBody

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface NotificationCenterService {
    @POST("users/{id}/notifications/mark-as-read")
    suspend fun markNotificationsAsRead(
        @Path("id") id: String,
        @Body notificationMarkReadBody: NotificationMarkReadBody
    ) : ResponseBody
}
