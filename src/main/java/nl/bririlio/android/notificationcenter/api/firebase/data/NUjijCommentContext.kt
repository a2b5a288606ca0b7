package nl.bririlio.android.notificationcenter.api.firebase.data

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/**
 * Data class to parse the `context` fields of a notification.
 *
 * @property message The message of the notification
 * @property title The title of the notification
 * @property url The URL of the notification
 * @property componentUrl The component URL of the notification
 */
@IgnoreExtraProperties
data class NUjijCommentContext(
    @get:PropertyName("message")
    @set:PropertyName("message")
    var message: String = "",

    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String = "",

    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String = "",

    @get:PropertyName("component_url")
    @set:PropertyName("component_url")
    var componentUrl: String = ""
)
