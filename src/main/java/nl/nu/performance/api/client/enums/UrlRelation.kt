package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * An enum describing the url relation.
 */
enum class UrlRelation : Parcelable {
    /**
     * This link will not be indexed by the application
     */
    NOFOLLOW,

    /**
     * This link will not play any part in determining the window's opener
     */
    NOOPENER,

    /**
     * This link will not send a Referer header to the linked URL
     */
    NOREFERRER;

    /**
     * The constants mirror the HTML link rel keywords nofollow, noopener and noreferrer.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stored by name; valueOf on the reading side needs the exact same spelling, case included.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UrlRelation> {
        override fun createFromParcel(parcel: Parcel): UrlRelation {
            // Throws for names not in this enum.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UrlRelation?> {
            return arrayOfNulls(size)
        }
    }
}
