/*
 * Firestore model of one notification, mapped field by field like its context, with a nested
 * context object and a type enum read from the stored string.
 */
package nl.bririlio.android.notificationcenter.api.data

import com.google.firebase.firestore.PropertyName

import java.util.Date

open class NUjijNotification(
    var id: String = "",
    @get:PropertyName("generated_id") @set:PropertyName("generated_id") var generatedId: String = String(),
    @get:PropertyName("is_read") @set:PropertyName("is_read") var isRead: Boolean = false,
    @get:PropertyName("updated_at") @set:PropertyName("updated_at") var updatedAt: Date = Date(),
    @get:PropertyName("context") @set:PropertyName("context") var context: NUjijCommentContext? = null,
    @get:PropertyName("type") @set:PropertyName("type") var notificationType: NotificationCenterTypes = NotificationCenterTypes.unsupported
) {
    /**
     * Only id is compared, so two copies that differ in read state, timestamp or context still
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is NUjijNotification && other.id == this.id
    }

    companion object {
        /**
         * Builds a placeholder that is already marked read, stamped with the current time and
         * typed as unsupported.
         */
        fun createUnknownNotification(): NUjijNotification {
            return NUjijNotification(
                generatedId = "",
                isRead = true,
                updatedAt = Date(),
                context = null,
                notificationType = NotificationCenterTypes.unsupported
            )
        }
    }
}
