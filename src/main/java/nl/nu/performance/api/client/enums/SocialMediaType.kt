/*
 * Names the social media kinds and carries one through an Android Parcel by writing its name and
 * reading it back with valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class SocialMediaType() : Parcelable {

    NUJIJ, TWITTER;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name);
    }

    companion object CREATOR : Parcelable.Creator<SocialMediaType> {

        override fun createFromParcel(parcel: Parcel): SocialMediaType {
            // A null string fails at !! before valueOf is reached.
            return valueOf(parcel.readString()!!);
        }

        override fun newArray(size: Int): Array<SocialMediaType?> {
            return arrayOfNulls(size)
        }
    }
}
