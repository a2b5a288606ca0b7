/*
 * AdLabel holds optional styling for an ad label and can travel either through kotlinx
 * serialization or through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and Creator reads them back in that same order, so the two must always be changed together.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that omits a key produces a null field rather than
 * failing.
 */
@Serializable
data class AdLabel(
    val padding: Padding? = null,
    val fontColor: Color? = null,
    val backgroundColor: Color? = null,
    val fontAndroid: String? = null,
    val fontSize: Float? = null,
    val hideForNativeAds: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values (except the string) are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            padding.let {
                if (padding == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Padding writes its own fields inline after the flag, so createFromParcel
                    // must call Padding.CREATOR at exactly this position.
                    padding.writeToParcel(this, flags)
                }
            }
            fontColor.let {
                if (fontColor == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    fontColor.writeToParcel(this, flags)
                }
            }
            backgroundColor.let {
                if (backgroundColor == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    backgroundColor.writeToParcel(this, flags)
                }
            }
            // Parcel.writeString accepts null and readString returns it, so the string needs no
            // presence flag.
            writeString(fontAndroid)
            fontSize.let {
                if (fontSize == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeFloat(fontSize)
                }
            }
            hideForNativeAds.let {
                if (hideForNativeAds == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The Boolean takes two ints. For example, true writes 1 then 1, false writes
                    // 1 then 0, and null writes a single 0.
                    writeInt(if (hideForNativeAds) 1 else 0)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<AdLabel> {
        override fun createFromParcel(parcel: Parcel): AdLabel {
            // Each flag read decides whether the next value is consumed. Reading a field out of
            // order would shift every later read.
            return AdLabel(
                padding = if (parcel.readInt() == 0) null else Padding.CREATOR.createFromParcel(parcel),
                fontColor = if (parcel.readInt() == 0) null else Color.CREATOR.createFromParcel(parcel),
                backgroundColor = if (parcel.readInt() == 0) null else Color.CREATOR.createFromParcel(parcel),
                fontAndroid = parcel.readString(),
                fontSize = if (parcel.readInt() == 0) null else parcel.readFloat(),
                hideForNativeAds = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<AdLabel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdLabel> = Creator()
    }

}
