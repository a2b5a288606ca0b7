/*
 * Parcelable enum of two lowercase content types, audio and video.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class JwVideoPlayerEventContentType : Parcelable {

    audio,

    video;
}
