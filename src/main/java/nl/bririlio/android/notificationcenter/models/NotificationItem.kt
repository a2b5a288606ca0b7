/*
 * Holds one notification as a list block whose block type string comes from its notification type.
 * Equality is by value, not by identity.
 */
package nl.bririlio.android.notificationcenter.models

import java.util.Date
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.notificationcenter.api.firebase.data.NotificationCenterTypes

class NotificationItem(
    val id: String,
    val title: String,
    val message: String,
    val url: String,
    val notificationType: NotificationCenterTypes,
    val generatedId: String,
    val updatedAt: Date,
    val read: Boolean
) : Block {
    override fun type(): String = notificationType.type

    /**
     * Compares every field except generatedId, so two items that differ only in generatedId are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is NotificationItem && other.id == id
                && other.title == title
                && other.message == message
                && other.url == url
                && other.notificationType == notificationType
                && other.updatedAt == updatedAt
                && other.read == read
    }

    /**
     * Uses the same field set as equals with the usual multiplier of 31, so equal items always
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + notificationType.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + read.hashCode()
        return result
    }
}
