/*
 * Article audio block whose details are fetched over the network. getTask requests the audio by
 * idAudioBlock through the legacy global services. isValid accepts a response only when it holds
 * an audio object. updateWith then copies the thumbnail id and duration label into the two mutable
 * fields. The parcel writes and reads all five fields in constructor order, so changing one side
 * without the other shifts every later field.
 */
package nl.bririlio.android.core.block.models

import android.os.Parcel
import android.os.Parcelable

import io.reactivex.Observable

import nl.bririlio.android.core.block.api2.model.audio.AudioResponse
import nl.bririlio.android.core.block.di.LegacyBlockDependencyProvider

data class AudioBlock(val title: String?,
                      val caption: String?,
                      val idAudioBlock: String,
                      var mediaId: String?,
                      var durationAsLabel: String?) :
    EnrichBlock<AudioResponse>,
    Parcelable {

    // The AutoValue-era accessors of the older Java bindings
    fun title() = title
    fun mediaId() = mediaId
    fun durationAsLabel() = durationAsLabel

    override fun type(): String {
        return BLOCK_TYPE
    }

    override fun getId(): String {
        return idAudioBlock
    }

    override fun getTask(): Observable<AudioResponse>? {
        // If the dependency holder or its audio service is unset, this returns null and makes no
        // request.
        return LegacyBlockDependencyProvider.dependencies?.audioService?.get()?.getAudioRx(idAudioBlock)
    }

    override fun isValid(response: AudioResponse?): Boolean {
        return response?.audio != null
    }

    fun updateWith(response: AudioResponse?): AudioBlock {
        // A null response or audio clears both fields rather than keeping earlier values.
        // Returning this lets the call be chained.
        mediaId = response?.audio?.thumbnail?.id
        durationAsLabel = response?.audio?.durationAsLabel()
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(caption)
        dest.writeString(idAudioBlock)
        dest.writeString(mediaId)
        dest.writeString(durationAsLabel)
    }

    companion object {
        const val BLOCK_TYPE = "audio-block"
        @JvmField
        val CREATOR: Parcelable.Creator<AudioBlock> = object : Parcelable.Creator<AudioBlock> {
            override fun createFromParcel(parcel: Parcel): AudioBlock {
                return AudioBlock(
                        title = parcel.readString(),
                        caption = parcel.readString(),
                        idAudioBlock = parcel.readString()!!,
                        mediaId = parcel.readString(),
                        durationAsLabel = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AudioBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
