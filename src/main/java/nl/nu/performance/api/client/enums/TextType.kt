package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * An enum describing the text type.
 */
enum class TextType : Parcelable {
    /**
     * Plain text
     */
    PLAIN,

    /**
     * Relative date that is shown more detailed as the selected time period decreases.
     * The short notation is used as the representation.
     */
    RELATIVE_SHORT_DATE,

    /**
     * Text that can be formatted by a limited number of inline HTML tags.
     */
    RESTRICTED_HTML;

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as the name, for example "RELATIVE_SHORT_DATE", which createFromParcel passes back
     * to valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TextType> {
        override fun createFromParcel(parcel: Parcel): TextType {
            // Null or unknown names throw rather than falling back to PLAIN.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TextType?> {
            return arrayOfNulls(size)
        }
    }
}
