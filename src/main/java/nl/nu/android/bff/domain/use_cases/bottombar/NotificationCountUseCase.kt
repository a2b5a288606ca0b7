package nl.nu.android.bff.domain.use_cases.bottombar

import javax.inject.Inject
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager

/**
 * The number of unread notifications of the notification centre.
 */
class NotificationCountUseCase @Inject constructor(
    private val notificationCenterDataManager: NotificationCenterDataManager,
) {
    operator fun invoke(): Int = notificationCenterDataManager.unreadCount
}
