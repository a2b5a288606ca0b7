/*
 * Backs NotificationCenterFragment: it checks login through the user repository, passes adapter
 * listeners on to the shared data manager, and sends the currently unread notifications to the
 * service to be marked read. The click handler is exposed so the fragment can hand it to its
 * adapter.
 */
package nl.bririlio.android.notificationcenter.viewmodels

import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nl.nu.android.account.data.UserRepository
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager
import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService
import nl.bririlio.android.notificationcenter.api.firebase.data.NotificationMarkRead
import nl.bririlio.android.notificationcenter.api.firebase.data.NotificationMarkReadBody
import nl.bririlio.android.notificationcenter.models.NotificationItem

import timber.log.Timber

/**
 * The logged in notification center: its notifications come from the data manager, clicks go to
 * the click handler, and the unread ones are marked read through the service.
 */
@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val notificationDataManager: NotificationCenterDataManager,
    val notificationClickHandler: NotificationClickHandler,
    private val notificationCenterService: NotificationCenterService,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * The concrete handler is injected, and NotificationCenterFragment passes it to its adapter.
     */
    abstract class NotificationClickHandler : BlockBaseClickHandler() {
        abstract fun onClickNotification(view: View, notification: NotificationItem, unread: Boolean)
    }

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    fun addNotificationListener(listener: NotificationCenterDataManager.NotificationDataListener) {
        notificationDataManager.addListener(listener)
    }

    fun removeNotificationListener(listener: NotificationCenterDataManager.NotificationDataListener) {
        notificationDataManager.removeListener(listener)
    }

    fun markNotificationsAsRead() {
        // The unread items are collected on the calling thread before launching, so later
        // snapshots do not change what is sent; with nothing unread, no request is made.
        val unread = notificationDataManager.notifications.filter { !it.read }
        if (unread.isEmpty()) return
        viewModelScope.launch(backgroundDispatcher) {
            val userId = userRepository.getUserId(this)
            // A null or empty user id skips the request without logging.
            if (userId.isNullOrEmpty()) return@launch
            try {
                // Each item is sent as its id paired with its generatedId. This call leaves the
                // data manager's list unchanged, so the local read flags only change when new
                // documents arrive there.
                notificationCenterService.markNotificationsAsRead(
                    userId,
                    NotificationMarkReadBody(unread.map { NotificationMarkRead(it.id, it.generatedId) })
                )
            } catch (e: Exception) {
                // Failures are logged and dropped with no retry; the next pause sends whatever is
                // still unread in the manager's list.
                Timber.e(e)
            }
        }
    }
}
