/*
 * Names the AppNexus banner kinds and carries one through an Android Parcel as its constant name
 * string.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class AppNexusBannerType() : Parcelable {

    BANNER, NATIVE_SMARTICLE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name);
    }

    companion object CREATOR : Parcelable.Creator<AppNexusBannerType> {

        override fun createFromParcel(parcel: Parcel): AppNexusBannerType {
            // valueOf throws for a name that no constant matches, so the string must be one that
            // writeToParcel wrote.
            return valueOf(parcel.readString()!!);
        }

        override fun newArray(size: Int): Array<AppNexusBannerType?> {
            return arrayOfNulls(size)
        }
    }
}
