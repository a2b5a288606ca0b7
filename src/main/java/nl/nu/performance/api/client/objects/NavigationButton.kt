/*
 * Describes a navigation button, with screenId as its only required value, and makes it
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order. The
 * NavigationButtonState and OldCruftyScreen fields use a 0/1 presence flag plus their own parcel
 * code. The three Image fields go through writeParcelable and readParcelable, and the two strings
 * are written directly.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.NavigationButtonState
import nl.nu.performance.api.client.enums.OldCruftyScreen
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class NavigationButton (
    @Json(name = "currentState")
    val currentState: NavigationButtonState ?,

    @Json(name = "image")
    val image: Image?,

    @Json(name = "oldCruftyScreen")
    val oldCruftyScreen: OldCruftyScreen ?,

    @Json(name = "overlayImage")
    val overlayImage: Image?,

    @Json(name = "screenId")
    val screenId: String,

    @Json(name = "selectedImage")
    val selectedImage: Image?,

    @Json(name = "titleText")
    val titleText: String ?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (currentState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            currentState.writeToParcel(this, flags)
        }

        // writeParcelable records the object's class name before its contents. This lets
        // readParcelable recreate the concrete Image type with this class's class loader. A null
        // image is written as a null marker.
        writeParcelable(image as Parcelable?, flags)

        if (oldCruftyScreen == null) {
            writeInt(0)
        } else {
            writeInt(1)
            oldCruftyScreen.writeToParcel(this, flags)
        }

        writeParcelable(overlayImage as Parcelable?, flags)
        writeString(screenId)
        writeParcelable(selectedImage as Parcelable?, flags)
        writeString(titleText)

    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<NavigationButton> {
            override fun newArray(size: Int): Array<NavigationButton ?> = arrayOfNulls(size)

            // Arguments are evaluated left to right, which matches the order in writeToParcel.
            // Because screenId is not nullable, its readString result is cast to String, while
            // titleText keeps the nullable result.
            override fun createFromParcel(parcel: Parcel) = NavigationButton (
                if (parcel.readInt() == 0) null else NavigationButtonState .CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Parcelable>(NavigationButton::class.java.classLoader) as Image?,
                if (parcel.readInt() == 0) null else OldCruftyScreen .CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Parcelable>(NavigationButton::class.java.classLoader) as Image?,
                parcel.readString() as String,
                parcel.readParcelable<Parcelable>(NavigationButton::class.java.classLoader) as Image?,
                parcel.readString()

            )
        }
    }
}
