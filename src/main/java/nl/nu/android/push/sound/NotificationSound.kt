/*
 * Describes a bundled notification sound and builds its MediaStore metadata. fileName is used as
 * both title and display name, and both handlers match existing rows on the title. The flags mark
 * the sound as notification, ringtone and alarm, but not music.
 */
package nl.nu.android.push.sound

import android.content.ContentValues
import android.provider.MediaStore

open class NotificationSound constructor(
    val fileName: String,
    val fileExtension: String,
    val mimeType: String,
    val artist: String,
    val resourceId: Int
) {

    val fileNameWithExtension: String
        get() = "$fileName.$fileExtension"

    fun createContentValues(): ContentValues = ContentValues().apply {
        put(MediaStore.Audio.Media.TITLE, fileName)
        put(MediaStore.Audio.Media.MIME_TYPE, mimeType)
        put(MediaStore.Audio.Media.ARTIST, artist)
        put(MediaStore.Audio.Media.IS_RINGTONE, true)
        put(MediaStore.Audio.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
        put(MediaStore.Audio.Media.IS_ALARM, true)
        put(MediaStore.Audio.Media.IS_MUSIC, false)
    }
}
