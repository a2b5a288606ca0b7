/*
 * Wraps an API reply that holds an "audios" list and a single "audio" item; either may be null.
 */
package nl.bririlio.android.core.block.api2.model.audio

import com.google.gson.annotations.SerializedName
import nl.bririlio.android.core.block.api.responses.Response

data class AudioResponse(
        @SerializedName("audios") val audios: List<AudioItem>?,
        @SerializedName("audio") val audio: AudioItem?) : Response
