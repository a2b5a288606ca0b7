/*
 * Lists the notification types, each with a string key, a numeric id and an icon drawable
 * resource. Entry names equal their string keys. The unsupported entry, with id -1 and the info
 * icon, is what NUjijNotification defaults to.
 */
package nl.bririlio.android.notificationcenter.api.firebase.data

import nl.bririlio.android.notificationcenter.R

enum class NotificationCenterTypes(val type: String, val id: Int, val icon: Int){
    talk_replies(REPLIES, 0, R.drawable.ic_notification_center_replies),
    talk_highlight(HIGHLIGHT, 1, R.drawable.ic_notification_center_highlight),
    talk_respects(RESPECT, 2 ,R.drawable.ic_notification_center_respects),
    info_link(INFO_LINK, 2, R.drawable.ic_notification_center_info),
    unsupported(UNSUPPORTED, -1, R.drawable.ic_notification_center_info)
}

private const val UNSUPPORTED = "unsupported"

private const val REPLIES: String = "talk_replies"

private const val HIGHLIGHT: String = "talk_highlight"

private const val RESPECT: String = "talk_respects"

private const val INFO_LINK: String = "info_link"
