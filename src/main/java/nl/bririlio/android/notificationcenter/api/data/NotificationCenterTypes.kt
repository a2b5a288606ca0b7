/*
 * Notification kinds, each with its wire string, a numeric id and a drawable icon; the constant
 * names match their type strings, so Firestore can map a stored type by name.
 */
package nl.bririlio.android.notificationcenter.api.data

import nl.bririlio.android.notificationcenter.R

enum class NotificationCenterTypes(val type: String, val id: Int, val icon: Int) {
    talk_replies("talk_replies", 0, R.drawable.ic_notification_center_replies),
    talk_highlight("talk_highlight", 1, R.drawable.ic_notification_center_highlight),
    talk_respects("talk_respects", 2, R.drawable.ic_notification_center_respects),
    info_link("info_link", 2, R.drawable.ic_notification_center_info),
    unsupported("unsupported", -1, R.drawable.ic_notification_center_info)
}
