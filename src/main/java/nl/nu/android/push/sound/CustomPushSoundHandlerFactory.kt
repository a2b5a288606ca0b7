/*
 * Chooses the sound handler by platform level: API 29 (Q) and above get the MediaStore
 * relative-path handler, and lower levels get the file-based one. Each call creates a new handler
 * holding the application Context.
 */
package nl.nu.android.push.sound

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CustomPushSoundHandlerFactory @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun create(sound: NotificationSound): CustomPushSoundHandler =
        if (isAndroid10AndUp()) {
            Android10CustomPushSoundHandler(
                context,
                sound
            )
        } else {
            Android9BelowCustomPushSoundHandler(
                context,
                sound
            )
        }

    private fun isAndroid10AndUp(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
