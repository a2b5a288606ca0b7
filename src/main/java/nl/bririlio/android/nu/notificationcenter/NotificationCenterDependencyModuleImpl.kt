/*
 * Supplies the notification center with its service, its authenticator and a click handler, each
 * taken from the app's injection component. A click is routed on the notification's type. The four
 * linked types each record an open with their own tracking label and then open the notification's
 * URL in the web activity. The unsupported type records an "unsupported" open and sends the user
 * to the app's store page instead. In every branch the unread flag goes to the tracker unchanged.
 */
package nl.bririlio.android.nu.notificationcenter

import android.view.View

import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService
import nl.bririlio.android.notificationcenter.NotificationCenterDependencyModule
import nl.bririlio.android.notificationcenter.api.NotificationCenterService
import nl.bririlio.android.notificationcenter.api.data.NotificationCenterTypes
import nl.bririlio.android.notificationcenter.models.NotificationItem
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity

class NotificationCenterDependencyModuleImpl(): NotificationCenterDependencyModule() {

    override fun notificationClickHandler(): NotificationCenterViewModel.NotificationClickHandler {
        return object : NotificationCenterViewModel.NotificationClickHandler {
            /**
             * Each branch only picks a tracking label; a type not matched here gets neither
             * tracking nor navigation.
             */
            override fun onClickNotification(view: View, notification: NotificationItem, unread: Boolean) {
                when( notification.notificationType) {
                    NotificationCenterTypes.talk_respects -> {
                        handleClick(notification, view, "nujij-respects", unread)
                    }
                    NotificationCenterTypes.talk_replies -> {
                        handleClick(notification, view, "nujij-replies", unread)
                    }
                    NotificationCenterTypes.talk_highlight -> {
                        handleClick(notification, view, "nujij-highlight", unread)
                    }
                    NotificationCenterTypes.info_link -> {
                        handleClick(notification, view, "info-link", unread)
                    }
                    NotificationCenterTypes.unsupported -> handleClickUnsupported(view, unread)
                }
            }
        }
    }

    /**
     * Shared by all linked types: it records the open first and only then launches the URL, so the
     * event is recorded before navigation starts.
     */
    private fun handleClick(notification: NotificationItem,
                            view: View,
                            trackingType: String,
                            unread: Boolean) {
        NuInjectHelper.getInjectComponent().providesNotificationCenterTracker()
            .openNotification(trackingType, unread)

        // Open Links for Notifications
        val url = notification.url
        UrlHandler.startWebActivity(view.context,
            url,
            false,
            HTML5GigyaWebViewActivity.IntentWrapper(),
            true)
    }

    /**
     * The store page is looked up by the package name held in string resources, not read from the
     * notification.
     */
    private fun handleClickUnsupported(view: View, unread: Boolean) {
        NuInjectHelper.getInjectComponent().providesNotificationCenterTracker()
            .openNotification("unsupported", unread)
        UrlHandler.openStore(view.context, view.context.resources.getString(R.string.app_package_name))
    }

    /**
     * Each call asks the injection component again rather than caching the result here.
     */
    override fun notificationCenterService(): NotificationCenterService {
        return NuInjectHelper.getInjectComponent().providesNotificationCenterService()
    }

    override fun firebaseAuthenticatorService(): FirebaseAuthenticatorService {
        return NuInjectHelper.getInjectComponent().providesFirebaseAuthenticatorService()
    }
}
