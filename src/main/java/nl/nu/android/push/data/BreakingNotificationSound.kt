package nl.nu.android.push.data

import nl.nu.android.push.R
import nl.nu.android.push.sound.NotificationSound

/**
 * Bundled sound; type and mimeType must match the file in R.raw.breaking.
 */
object BreakingNotificationSound : NotificationSound(
    name = "NU.nl - Breaking",
    type = "mp3",
    mimeType = "audio/mpeg",
    broadcaster = "NU.nl",
    rawResId = R.raw.breaking
)
