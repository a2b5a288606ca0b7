/*
 * prepare() returns null on success or the error; getUri() then gives the sound.
 */
package nl.nu.android.push.sound

import android.net.Uri

interface CustomPushSoundHandler {
    fun getUri(): Uri?
    fun prepare(): Throwable?
}
