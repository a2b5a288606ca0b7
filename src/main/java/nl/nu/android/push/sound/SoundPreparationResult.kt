/*
 * Outcome of preparing a sound: the error on failure, or the content Uri on success.
 */
package nl.nu.android.push.sound

import android.net.Uri

sealed class SoundPreparationResult {
    data class Failed(val error: Throwable) : SoundPreparationResult()
    data class Successful(val uri: Uri) : SoundPreparationResult()
}
