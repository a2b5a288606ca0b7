package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.ColorTheme

/**
 * A flavor for a text component located in a list-item component.
 *
 * @param bulletColorTheme The theme to apply to the bullet points of a list-item.
 * @param leftPadding The left padding to apply to the content of a list-item.
 */
@JsonClass(generateAdapter = true)
data class ListItemTextFlavor(

    @Json(name = "bulletColorTheme")
    val bulletColorTheme: ColorTheme?,

    @Json(name = "leftPadding")
    val leftPadding: Int?

) : Parcelable, TextFlavor {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field gets an int flag, 1 followed by the value or 0 alone;
        // createFromParcel reads them in this same order.
        bulletColorTheme?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The flag keeps a null padding apart from a padding of 0.
        leftPadding?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListItemTextFlavor> {
            // Any nonzero flag is taken as present, so the value after it is read.
            override fun createFromParcel(parcel: Parcel) =
                ListItemTextFlavor(
                    parcel.readInt().takeUnless { it == 0 }?.let {
                        ColorTheme.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().takeUnless { it == 0 }?.let {
                        parcel.readInt()
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<ListItemTextFlavor?>(size)
        }
    }
}
