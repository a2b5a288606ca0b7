/*
 * Holds the data for one widget block: an optional title, image, label and click action. It moves
 * across a Parcel by writing the four fields in a fixed order, which createFromParcel reads back
 * in the same order.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable

import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.interfaces.Image

data class WidgetBlockData(
    val accessibilityTitle: String?,
    val image: Image?,
    val label: String?,
    val clickAction: Action?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessibilityTitle)
        // A null image or action is written as a null marker and read back as null.
        parcel.writeParcelable(image, flags)
        parcel.writeString(label)
        parcel.writeParcelable(clickAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetBlockData> {
        override fun createFromParcel(parcel: Parcel): WidgetBlockData {
            return WidgetBlockData(
                parcel.readString(),
                parcel.readParcelable(WidgetBlockData::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(WidgetBlockData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WidgetBlockData?> {
            return arrayOfNulls(size)
        }
    }

}
