package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class FontWeight : Parcelable {
    /**
     * The text should be rendered in bold.
     */
    BOLD,

    /**
     * The text should be rendered in a light style.
     */
    LIGHT,

    /**
     * The text should be rendered in no specific weight.
     */
    REGULAR;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Weight is sent by name, so the order BOLD, LIGHT, REGULAR carries no meaning for parceling
     * and may be changed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FontWeight> {
        override fun createFromParcel(parcel: Parcel): FontWeight {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FontWeight?> {
            return arrayOfNulls(size)
        }
    }
}
