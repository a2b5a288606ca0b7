/*
 * Handles taps on notification-center items. It records each tap through
 * NotificationCenterTracker, using a label chosen from the item's notificationType together with
 * the unread flag, and then opens the destination. Known types open the item's url through
 * UrlHandler, while the unsupported type sends the user to the app's store page instead. In every
 * branch tracking runs before navigation, so the event is already sent when the url or store page
 * is opened.
 */
package nl.bririlio.android.nu.notificationcenter

import android.view.View

import javax.inject.Inject

import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.notificationcenter.api.firebase.data.NotificationCenterTypes
import nl.bririlio.android.notificationcenter.models.NotificationItem
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker
import nl.bririlio.android.nu.notificationcenter.analytics.SimpleNotificationCenterEventTracker.Companion.LABEL_HIGHLIGHT
import nl.bririlio.android.nu.notificationcenter.analytics.SimpleNotificationCenterEventTracker.Companion.LABEL_INFORMATION
import nl.bririlio.android.nu.notificationcenter.analytics.SimpleNotificationCenterEventTracker.Companion.LABEL_REPLIES
import nl.bririlio.android.nu.notificationcenter.analytics.SimpleNotificationCenterEventTracker.Companion.LABEL_RESPECTS
import nl.bririlio.android.nu.notificationcenter.analytics.SimpleNotificationCenterEventTracker.Companion.LABEL_UNSUPPORTED

class NotificationClickHandlerImpl @Inject constructor(
    private val urlHandler: UrlHandler,
    private val notificationCenterTracker: NotificationCenterTracker
) : NotificationCenterViewModel.NotificationClickHandler() {

    override fun onClickNotification(view: View, notification: NotificationItem, unread: Boolean) {
        // Each known type maps to its own analytics label. For example, talk_replies with unread
        // true is tracked with type LABEL_REPLIES, which SimpleNotificationCenterEventTracker logs
        // as "nujij-replies_true".
        when (notification.notificationType) {
            NotificationCenterTypes.talk_respects -> handleClick(
                notification,
                view,
                LABEL_RESPECTS,
                unread
            )

            NotificationCenterTypes.talk_replies -> handleClick(
                notification,
                view,
                LABEL_REPLIES,
                unread
            )

            NotificationCenterTypes.talk_highlight -> handleClick(
                notification,
                view,
                LABEL_HIGHLIGHT,
                unread
            )

            NotificationCenterTypes.info_link -> handleClick(
                notification,
                view,
                LABEL_INFORMATION,
                unread
            )

            NotificationCenterTypes.unsupported -> handleClickUnsupported(view, unread)
        }
    }

    private fun handleClick(
        notification: NotificationItem,
        view: View,
        tracking: String,
        unread: Boolean
    ) {
        notificationCenterTracker.openNotification(tracking, unread)
        // The url is handed to UrlHandler with deeplink checking on and UrlHandler's own
        // user-action tracking off.
        urlHandler.handleUrl(view.context, notification.url, trackUserAction = false, checkDeeplink = true)
    }

    private fun handleClickUnsupported(view: View, unread: Boolean) {
        notificationCenterTracker.openNotification(LABEL_UNSUPPORTED, unread)
        // The store page is looked up by this app's package name from resources, so an item of the
        // unsupported type points the user at this app's own listing.
        val appPackageName = view.context.resources.getString(R.string.app_package_name)
        urlHandler.openStore(view.context, appPackageName)
    }
}
