/*
 * Holds shared string constants for the analytics code. These include parameter keys, yes/no and
 * on/off values, and identifiers for screens and sections.
 */
package nl.bririlio.android.nu.analytics.constant

/**
 * Constant values for analytics module
 */
object AnalyticsConst {

    const val KEY_LABEL: String = "label"
    const val KEY_LANDSCAPE: String = "landscape"
    const val KEY_PORTAIT: String = "portrait"
    const val KEY_NO: String = "no"
    const val KEY_YES: String = "yes"
    const val KEY_ON: String = "on"
    const val KEY_OFF: String = "off"
    const val KEY_MOST_RECENT: String = "most-recent"
    const val KEY_CATEGORY: String = "category"

    /**
     * These are screen and section identifiers. KEY_NOTIFICATION_CENTER serves as both the page
     * value and the category of NotificationCenterPageViewEvent.
     */
    const val KEY_VOOR_JOU: String = "voor-jou"
    const val KEY_BROWSE: String = "sections"
    const val KEY_NOTIFICATION_CENTER = "notifications"
    const val KEY_VIDEO: String = "video"
    const val KEY_NU_JIJ: String = "nujij"
    const val KEY_FRONTPAGE: String = "frontpage"
    const val KEY_PODCAST_FULLSCREEN: String = "audio-player-fullscreen"
    const val KEY_CID: String = "cid"
    const val KEY_ACTION: String = "action"
    const val KEY_VMSPOT: String = "vmspot"

    const val KEY_VIDEO_TYPE = "video_type"
    const val KEY_PLAYLIST_NAME = "playlist_name"

    const val KEY_ONLINE: String = "online"

    const val KEY_OFFLINE: String = "offline"

    /**
     * SacLoggerImpl uses this as the Crashlytics custom key for the latest alibi.
     */
    const val KEY_ALIBI: String = "alibi"
}
