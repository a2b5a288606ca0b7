package nl.bririlio.android.notificationcenter.api.firebase.data

import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * Model to parse a notification received from Firestore/firebase.
 *
 * @property id Unique ID
 * @property generatedId ID for reference to use when marking notification read/unread
 * @property isRead Whether the notification has been seen by the user before
 * @property updatedAt The date at which the notification was last updated
 * @property context Extra information about the notification
 * @property notificationType The type of notification as [NotificationCenterTypes]
 */
open class NUjijNotification(
    var id: String = "",

    @get:PropertyName("generated_id")
    @set:PropertyName("generated_id")
    var generatedId: String = String(),

    @get:PropertyName("is_read")
    @set:PropertyName("is_read")
    var isRead: Boolean = false,

    @get:PropertyName("updated_at")
    @set:PropertyName("updated_at")
    var updatedAt: Date  = Date(),

    @get:PropertyName("context")
    @set:PropertyName("context")
    var context: NUjijCommentContext? = null,

    @get:PropertyName("type")
    @set:PropertyName("type")
    var notificationType: NotificationCenterTypes = NotificationCenterTypes.unsupported,

) {

    /**
     * Placeholder notification with an empty id, marked read, with no context and an unsupported
     * type.
     */
    companion object{
        fun createUnknownNotification(): NUjijNotification{
            // Arguments are passed by position, in the constructor's parameter order.
            return NUjijNotification(
                "",
                "",
                true,
                Date(),
                null,
                NotificationCenterTypes.unsupported
            )
        }
    }

    /**
     * Equality uses id only, so copies that differ in read state or content still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is NUjijNotification && other.id == this.id
    }
}
