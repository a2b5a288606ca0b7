/*
 * Keeps one app-wide list of the logged in user's notifications, read from that user's Firestore
 * notifications collection, and pushes each change to registered listeners. startConnection
 * fetches a Firebase token off the main thread and then opens the collection. Every snapshot
 * passes through updateNotifications, which parses, sorts newest first and converts the documents
 * before listeners get them. A non-null userId marks a started connection, and stopConnection
 * clears it together with the list.
 */
package nl.bririlio.android.notificationcenter

import com.google.firebase.firestore.DocumentSnapshot

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.bririlio.android.di.FirebaseTokenFetcher
import nl.bririlio.android.firestore.FirestoreConnectionCollection
import nl.bririlio.android.notificationcenter.api.firebase.data.NUjijNotification
import nl.bririlio.android.notificationcenter.models.NotificationItem

import timber.log.Timber

/**
 * Holds the logged in user's notifications from Firestore and hands them to its listeners.
 */
@Singleton
class NotificationCenterDataManager @Inject constructor(
    private val notificationConnection: FirestoreConnectionCollection,
    private val firebaseTokenFetcher: FirebaseTokenFetcher,
) {
    interface NotificationDataListener {
        fun onNotifications(notifications: List<NotificationItem>)

        fun onStartConnection()

        fun onStopConnection()
    }

    private val listeners = mutableSetOf<NotificationDataListener>()

    var userId: String? = null
        private set

    var notifications: List<NotificationItem> = emptyList()
        private set

    val unreadCount: Int
        get() = notifications.count { !it.read }

    fun addListener(listener: NotificationDataListener) {
        listeners.add(listener)
        // A new listener gets the current list at once, an empty one when nothing has loaded yet,
        // so it need not wait for the next snapshot.
        listener.onNotifications(notifications)
    }

    fun removeListener(listener: NotificationDataListener) {
        listeners.remove(listener)
    }

    /**
     * Opens the user's notifications collection once a Firebase token is at hand; without one
     * there is no access to it.
     */
    fun startConnection(userId: String) {
        // Asking again for the same user keeps the running connection; a different user first
        // tears down the old one.
        if (this.userId == userId) return
        stopConnection()
        this.userId = userId
        listeners.toList().forEach { it.onStartConnection() }
        // This coroutine is not cancelled by stopConnection, so the userId check after the token
        // fetch is what keeps a stale request from opening a collection.
        CoroutineScope(Dispatchers.Main).launch {
            val token = withContext(Dispatchers.IO) { firebaseTokenFetcher.getFirebaseToken(this) }
            // stopped or started for another user meanwhile
            if (this@NotificationCenterDataManager.userId != userId) return@launch
            if (token.isNullOrEmpty()) {
                Timber.w("Firestore: no firebase token for the notification center")
                // Clearing userId lets a later startConnection for the same user try again instead
                // of returning early.
                this@NotificationCenterDataManager.userId = null
                return@launch
            }
            notificationConnection.openCollection(
                { firestore -> firestore.collection("users/$userId/notifications") },
                { documents -> updateNotifications(documents) }
            )
        }
    }

    fun stopConnection() {
        if (userId == null) return
        notificationConnection.stopConnection()
        userId = null
        notifications = emptyList()
        listeners.toList().forEach { it.onStopConnection() }
    }

    private fun updateNotifications(documents: List<DocumentSnapshot>) {
        // A document that fails to parse, or parses to null, becomes an unknown notification, and
        // every item takes its Firestore document id. With updatedAt values 5, 9 and 7 the list
        // comes out as 9, 7, 5.
        notifications = documents
            .map { document ->
                (runCatching { document.toObject(NUjijNotification::class.java) }.getOrNull()
                    ?: NUjijNotification.createUnknownNotification()).also { it.id = document.id }
            }
            .sortedByDescending { it.updatedAt }
            .map { it.toNotificationItem() }
        // Listeners are copied first so one can add or remove itself inside its callback without
        // changing the set being iterated.
        listeners.toList().forEach { it.onNotifications(notifications) }
    }

    private fun NUjijNotification.toNotificationItem() = NotificationItem(
        id = id,
        title = context?.title.orEmpty(),
        message = context?.message.orEmpty(),
        url = context?.url.orEmpty(),
        notificationType = notificationType,
        generatedId = generatedId,
        updatedAt = updatedAt,
        read = isRead
    )
}
