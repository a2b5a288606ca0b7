/*
 * Holds one header button, with its text, image, navigation target and a visibility flag, all
 * optional. It is decoded from JSON by ScreenHeaderButtonJsonAdapter and moved through a Parcel by
 * writeToParcel and Creator. ScreenHeader reads and writes lists of these inline, so the parcel
 * layout here must stay identical on both sides.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class ScreenHeaderButton(
    @Json(name = "accessibilityText") val accessibilityText: String?,
    @Json(name = "alwaysVisible") val alwaysVisible: Boolean?,
    @Json(name = "image") val image: Image?,
    @Json(name = "target") val target: Target?,
    @Json(name = "title") val title: StyledText?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(accessibilityText)
        // A nullable Boolean takes one or two ints. Null writes 0, true writes 1, 1, and false
        // writes 1, 0.
        if (alwaysVisible != null) {
            writeInt(1)
            writeInt(if (alwaysVisible) 1 else 0)
        } else {
            writeInt(0)
        }
        writeParcelable(image as Parcelable?, flags)
        // Both interface-typed values go through writeParcelable, so their concrete class is
        // stored and restored by readParcelable.
        writeParcelable(target as Parcelable?, flags)
        if (title != null) {
            writeInt(1)
            title.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ScreenHeaderButton> {
        override fun createFromParcel(parcel: Parcel): ScreenHeaderButton {
            val accessibilityText = parcel.readString()
            // The outer flag decides between null and a value, and only then is the second int
            // read as the Boolean.
            val alwaysVisible =
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }
            val image = parcel.readParcelable<Parcelable>(ScreenHeaderButton::class.java.classLoader) as Image?
            val target = parcel.readParcelable<Parcelable>(ScreenHeaderButton::class.java.classLoader) as Target?
            val title =
                if (parcel.readInt() != 0) {
                    StyledText.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            return ScreenHeaderButton(accessibilityText, alwaysVisible, image, target, title)
        }

        override fun newArray(size: Int): Array<ScreenHeaderButton?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * ScreenHeader's Creator calls this CREATOR once per element when it rebuilds the leading and
     * trailing button lists.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenHeaderButton> = Creator()
    }
}
