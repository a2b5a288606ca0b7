/*
 * File-private constants equal to each type's wire string; JvmName keeps the JVM class name
 * NotificationCenterTypesKt.
 */
@file:JvmName("NotificationCenterTypesKt")

package nl.bririlio.android.notificationcenter.api.data

private const val REPLIES = "talk_replies"

private const val HIGHLIGHT = "talk_highlight"

private const val RESPECT = "talk_respects"

private const val INFO_LINK = "info_link"

private const val UNSUPPORTED = "unsupported"
