/*
 * Holds a DPNSMessage's fields in a Kotlin data class, so a received message can be snapshotted
 * and compared by value. copyOf reads each getter of any DPNSMessage into the constructor, the
 * overrides return the stored values, and toDataUri rebuilds text and extras as a form-encoded
 * data URI.
 */
package nl.nu.android.push.data

import android.net.Uri

import com.welvelin.dpns.client.android.DPNSMessage

data class UniqueDPNSMessage(
    private val alertMessage: String?,
    private val requestId: Long?,
    private val extras: Map<String, String>,
    private val title: String?,
    private val subtitle: String?,
    private val text: String?,
    private val imageUrl: String?,
    private val originalPriority: Int,
    private val priority: Int,
    private val sentTime: Long,
    private val ttl: Int,
    private val senderId: String?,
    private val isEncrypted: Boolean
) : DPNSMessage {
    @Deprecated("Deprecated in Java")
    override fun getAlertMessage(): String? = alertMessage

    override fun getSenderId(): String? = senderId

    override fun getTitle(): String? = title

    override fun getSubtitle(): String? = subtitle

    override fun getText(): String? = text

    override fun getImageUrl(): String? = imageUrl

    override fun getRequestId(): Long? = requestId

    override fun isEncrypted(): Boolean = isEncrypted

    override fun getOriginalPriority(): Int = originalPriority

    override fun getPriority(): Int = priority

    override fun getSentTime(): Long = sentTime

    override fun getTtl(): Int = ttl

    /**
     * A new map on each call, so callers that change it leave the stored extras untouched.
     */
    override fun getExtraData(): MutableMap<String, String> = extras.toMutableMap()

    override fun toDataUri(): Uri {
        val uri = Uri.Builder()
        // Text goes first under "PNS-Message-Text", then extras in map order, with Uri.Builder
        // percent-encoding each key and value; text "Hi there" with extras {id=5} gives
        // "…charset=UTF-8,PNS-Message-Text=Hi%20there&id=5".
        text?.let { uri.appendQueryParameter("PNS-Message-Text", text) }
        extras.forEach {
            uri.appendQueryParameter(it.key, it.value)
        }

        // If nothing was appended the encoded query can be null; it becomes empty, so the URI then
        // ends at the comma.
        return Uri.parse("data:application/x-www-form-urlencoded;charset=UTF-8," + (uri.build().encodedQuery ?: ""))
    }

    companion object {
        fun copyOf(message: DPNSMessage): DPNSMessage {
            return UniqueDPNSMessage(
                alertMessage = message.alertMessage,
                requestId = message.requestId,
                extras = message.extraData,
                title = message.title,
                subtitle = message.subtitle,
                text = message.text,
                imageUrl = message.imageUrl,
                originalPriority = message.originalPriority,
                priority = message.priority,
                sentTime = message.sentTime,
                ttl = message.ttl,
                senderId = message.senderId,
                isEncrypted = message.isEncrypted
            )
        }
    }
}
