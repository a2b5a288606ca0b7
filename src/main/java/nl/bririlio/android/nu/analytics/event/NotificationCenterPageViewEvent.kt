/*
 * Defines the notification-center page view, using the "notifications" constant as both its page
 * value and its category.
 */
package nl.bririlio.android.nu.analytics.event

import nl.bririlio.android.nu.analytics.constant.AnalyticsConst

class NotificationCenterPageViewEvent : SimplePageView(AnalyticsConst.KEY_NOTIFICATION_CENTER) {

    override fun getCat(): String = AnalyticsConst.KEY_NOTIFICATION_CENTER
}
