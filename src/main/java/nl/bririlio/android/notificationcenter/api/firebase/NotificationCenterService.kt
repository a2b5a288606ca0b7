/*
 * Declares a Retrofit suspend call that POSTs a NotificationMarkReadBody to the mark-as-read path
 * for the user given by id, and returns the raw response body.
 */
package nl.bririlio.android.notificationcenter.api.firebase

import nl.bririlio.android.notificationcenter.api.firebase.data.NotificationMarkReadBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationCenterService {

    @POST("users/{id}/notifications/mark-as-read")
    suspend fun markNotificationsAsRead(
        @Path("id") id: String,
        @Body notificationMarkReadBody: NotificationMarkReadBody
    ): ResponseBody

}
