package nl.bririlio.android.nu.analytics.event

import nl.bririlio.android.nu.analytics.constant.AnalyticsConst

class NotificationCenterPageViewEvent : SimplePageView(name = AnalyticsConst.KEY_NOTIFICATION_CENTER, label = null) {

    /**
     * The category repeats the page name, so both report the same value.
     */
    override val cat: String
        get() = AnalyticsConst.KEY_NOTIFICATION_CENTER
}
