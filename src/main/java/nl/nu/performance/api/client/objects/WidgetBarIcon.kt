/*
 * Models one widget bar icon, with an accessibility title, image, label and target that may each
 * be null. It can be read from JSON by a generated Moshi adapter and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel handle the four fields in
 * one fixed order and must keep matching each other.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class WidgetBarIcon(
    @Json(name = "accessibilityTitle")
    val accessibilityTitle: String?,
    @Json(name = "image")
    val image: Image?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "target")
    val target: Target?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessibilityTitle)
        // Image and Target are interfaces, so any non-null image or target must also implement
        // Parcelable for these casts to succeed.
        parcel.writeParcelable(image as Parcelable?, flags)
        parcel.writeString(label)
        parcel.writeParcelable(target as Parcelable?, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WidgetBarIcon> {
        override fun createFromParcel(parcel: Parcel): WidgetBarIcon {
            // Reads the fields in exactly the order writeToParcel wrote them; this class's loader
            // is used to find the concrete Image and Target classes.
            return WidgetBarIcon(
                parcel.readString(),
                parcel.readParcelable<Parcelable>(WidgetBarIcon::class.java.classLoader) as Image?,
                parcel.readString(),
                parcel.readParcelable<Parcelable>(WidgetBarIcon::class.java.classLoader) as Target?,
            )
        }

        override fun newArray(size: Int): Array<WidgetBarIcon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetBarIcon> = Creator()
    }
}
