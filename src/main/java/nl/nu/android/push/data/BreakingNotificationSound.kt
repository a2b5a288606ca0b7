/*
 * Describes the bundled breaking-news sound: raw resource R.raw.breaking with its file name, MP3
 * type and artist metadata.
 */
package nl.nu.android.push.data

import nl.nu.android.push.R
import nl.nu.android.push.sound.NotificationSound

object BreakingNotificationSound : NotificationSound(
    fileName = "NU.nl - Breaking",
    fileExtension = "mp3",
    mimeType = "audio/mpeg",
    artist = "NU.nl",
    resourceId = R.raw.breaking
)
