/*
 * Holds the chevron color theme of a 'More' link and makes it Parcelable by hand, writing a
 * presence flag before the optional ColorTheme.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.ColorTheme

/**
 * A flavor for the 'More' link.
 *
 * @param chevronColorTheme The color to apply to the chevron of the 'More' link.
 */
@JsonClass(generateAdapter = true)
data class MoreLinkFlavor(
    @Json(name = "chevronColorTheme")
    val chevronColorTheme: ColorTheme?
) : Parcelable, LinkFlavor {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 1 comes before a written ColorTheme, and a lone 0 stands for null.
        // createFromParcel must read the same flag first, or every later read would be shifted.
        chevronColorTheme?.let {
            dest.writeInt(1)
            chevronColorTheme.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoreLinkFlavor> {
            override fun createFromParcel(parcel: Parcel) =
                MoreLinkFlavor(
                    parcel.readInt().takeUnless { it == 0 }?.let {
                        ColorTheme.CREATOR.createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<MoreLinkFlavor?>(size)
        }
    }
}
