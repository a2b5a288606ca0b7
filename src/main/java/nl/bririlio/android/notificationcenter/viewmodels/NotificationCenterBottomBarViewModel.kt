package nl.bririlio.android.notificationcenter.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nl.nu.android.account.data.UserRepository
import nl.nu.android.tracking.engine.data.LegacyNotificationBridge
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager

/**
 * The notification center as the bottom bar's screen sees it: it keeps the connection with the
 * logged in user and tells tracking how many notifications are unread when it opens.
 */
@HiltViewModel
class NotificationCenterBottomBarViewModel @Inject constructor(
    private val firestoreConnectionMonitor: FirestoreConnectionMonitor,
    private val userRepository: UserRepository,
    private val notificationDataManager: NotificationCenterDataManager,
    @Named("io") private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    fun updateUser() {
        viewModelScope.launch(dispatcher) {
            firestoreConnectionMonitor.updatePipUserId(userRepository.getUserId(this).orEmpty())
        }
    }

    fun updateNotificationCenterOpened() {
        LegacyNotificationBridge.unreadNotificationCount = notificationDataManager.unreadCount
    }

    fun stopConnection() {
        notificationDataManager.stopConnection()
    }
}
