/*
 * Lets either constant travel through an Android Parcel as its name string, which valueOf turns
 * back into the constant when the parcel is read.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class ArticleMetaLocation : Parcelable {
    END,
    TOP;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ArticleMetaLocation> {
        override fun createFromParcel(parcel: Parcel): ArticleMetaLocation {
            // Throws if the string is null or names no constant, so renaming END or TOP breaks
            // reading parcels that carry the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ArticleMetaLocation?> {
            return arrayOfNulls(size)
        }
    }
}
